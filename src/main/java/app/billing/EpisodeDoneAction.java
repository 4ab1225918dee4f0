/*
 * Zero-argument callback that hands a captured view model, anime detail, episode and follow-up
 * callback to the static BillingViewModel.postDetailEpisode and returns Unit. The kind value picks
 * a branch, but each branch performs the same checks and the same call, so behavior does not
 * depend on it. Each captured value is checked for null before the call, so a missing one stops
 * the update before anything is posted.
 */
package app.billing;

import ixrerio.app.ixrerio.model.anime.AnimeDetail;
import ixrerio.app.ixrerio.model.anime.Episode;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

// Every kind runs the same episode update.
public final class EpisodeDoneAction implements Function0 {
    /**
     * Read only by the switch in invoke; any int is accepted.
     */
    public final int kind;
    public final BillingViewModel repository;
    public final AnimeDetail detail;
    public final Episode episode;
    public final Function0 additionalDone;

    /**
     * kind comes last in the argument list, after the values it is paired with.
     */
    public EpisodeDoneAction(BillingViewModel this_repository, AnimeDetail this_detail, Episode this_episode, Function0 this_additionalDone, int i10) {
        this.kind = i10;
        this.repository = this_repository;
        this.detail = this_detail;
        this.episode = this_episode;
        this.additionalDone = this_additionalDone;
    }

    @Override
    public final Object invoke() {
        // Values other than 0 and 1, including negatives, go to the default branch.
        switch (kind) {
            case 0:
                BillingViewModel this_repository = this.repository;
                // Each check throws NullPointerException naming the captured variable, such as
                // $episode, if that value is null.
                Intrinsics.checkNotNullParameter(this_repository, "this$0");
                AnimeDetail animeDetail = this.detail;
                Intrinsics.checkNotNullParameter(animeDetail, "$animeDetail");
                Episode episode = this.episode;
                Intrinsics.checkNotNullParameter(episode, "$episode");
                Function0 additionalDone = this.additionalDone;
                Intrinsics.checkNotNullParameter(additionalDone, "$additionalDone");
                // The view model is passed as the first argument to a static method rather than
                // used as the receiver of a call.
                BillingViewModel.postDetailEpisode(this_repository, animeDetail, episode, additionalDone);
                return Unit.INSTANCE;
            case 1:
                BillingViewModel this_repository2 = this.repository;
                Intrinsics.checkNotNullParameter(this_repository2, "this$0");
                AnimeDetail animeDetail2 = this.detail;
                Intrinsics.checkNotNullParameter(animeDetail2, "$animeDetail");
                Episode episode2 = this.episode;
                Intrinsics.checkNotNullParameter(episode2, "$episode");
                Function0 additionalDone2 = this.additionalDone;
                Intrinsics.checkNotNullParameter(additionalDone2, "$additionalDone");
                BillingViewModel.postDetailEpisode(this_repository2, animeDetail2, episode2, additionalDone2);
                return Unit.INSTANCE;
            default:
                BillingViewModel this_repository3 = this.repository;
                Intrinsics.checkNotNullParameter(this_repository3, "this$0");
                AnimeDetail animeDetail3 = this.detail;
                Intrinsics.checkNotNullParameter(animeDetail3, "$animeDetail");
                Episode episode3 = this.episode;
                Intrinsics.checkNotNullParameter(episode3, "$episode");
                Function0 additionalDone3 = this.additionalDone;
                Intrinsics.checkNotNullParameter(additionalDone3, "$additionalDone");
                BillingViewModel.postDetailEpisode(this_repository3, animeDetail3, episode3, additionalDone3);
                return Unit.INSTANCE;
        }
    }
}
