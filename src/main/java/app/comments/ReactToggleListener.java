/*
 * Switches the comment sort preference from an episode header. Value 0 turns getSortTopComment on,
 * and any other value turns it off. Only when the preference actually changes are the episode's
 * comments resubmitted to the adapter and the header's sort view refreshed.
 */
package app.comments;

import android.view.View;

import ixrerio.app.ixrerio.model.anime.EpisodeDetail;

import app.data.AppPrefs;
import kotlin.jvm.internal.Intrinsics;

public final class ReactToggleListener implements View.OnClickListener {
    public final EpisodeHeaderHolder holder;
    public final CommentAdapter owner;
    public final int value;

    public ReactToggleListener(CommentAdapter owner, EpisodeHeaderHolder holder, int i) {
        this.value = i;
        this.owner = owner;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        CommentAdapter this$0 = this.owner;
        switch (this.value) {
            case 0:
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                EpisodeHeaderHolder this$1 = this.holder;
                Intrinsics.checkNotNullParameter(this$1, "this$1");
                // A tap on the sort that is already active returns without resubmitting anything.
                if (!AppPrefs.getSortTopComment().get()) {
                    AppPrefs.getSortTopComment().toggle(Boolean.TRUE);
                    EpisodeDetail episodeDetail = this$0.episode;
                    // The adapter's episode must be set by now; if it is null, checkNotNull throws
                    // instead of resubmitting.
                    Intrinsics.checkNotNull(episodeDetail);
                    // The preference is flipped first, so any sort read during the resubmit
                    // already sees the new value; refreshSort then updates the header.
                    this$0.submitComments(episodeDetail.getComments());
                    this$1.refreshSort();
                    return;
                }
                return;
            default:
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                EpisodeHeaderHolder this$12 = this.holder;
                Intrinsics.checkNotNullParameter(this$12, "this$1");
                if (AppPrefs.getSortTopComment().get()) {
                    AppPrefs.getSortTopComment().toggle(Boolean.FALSE);
                    EpisodeDetail episodeDetail2 = this$0.episode;
                    Intrinsics.checkNotNull(episodeDetail2);
                    this$0.submitComments(episodeDetail2.getComments());
                    this$12.refreshSort();
                    return;
                }
                return;
        }
    }
}
