/*
 * Handles taps on the two react buttons of an episode header for CommentAdapter. Each tap computes
 * a new react value from the current one and stores it in the EpisodeDetail. It then redraws the
 * buttons via EpisodeHeaderHolder.bindReact and passes the value to onReact.
 */
package app.comments;

import android.view.View;

import ixrerio.app.ixrerio.model.anime.EpisodeDetail;

import app.binding.SearchBinding;
import kotlin.jvm.internal.Intrinsics;

public final class ReactClickListener implements View.OnClickListener {
    public final EpisodeDetail detail;
    public final SearchBinding binding;
    public final CommentAdapter owner;
    public final int value;

    public ReactClickListener(EpisodeDetail episodeDetail, CommentAdapter owner, SearchBinding binding, int i) {
        this.value = i;
        this.detail = episodeDetail;
        this.owner = owner;
        this.binding = binding;
    }

    @Override
    public final void onClick(View view) {
        EpisodeDetail episodeDetail = this.detail;
        CommentAdapter this$0 = this.owner;
        SearchBinding this_run = this.binding;
        switch (this.value) {
            case 0:
                Intrinsics.checkNotNullParameter(episodeDetail, "$episodeDetail");
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Intrinsics.checkNotNullParameter(this_run, "$this_run");
                int react = episodeDetail.getReact();
                // First button: 0 becomes -1, and any other value becomes 0. From -1 a tap clears
                // to 0, and from 1 it also goes to 0.
                int intValue = react == 0 ? -1 : 0;
                Integer num = Integer.valueOf(intValue);
                // The new react is set and drawn locally before it is sent to onReact, so the
                // header changes without waiting for that handler.
                episodeDetail.setReact(num.intValue());
                EpisodeHeaderHolder.bindReact(this_run, episodeDetail);
                // The handler gets the same value already stored in episodeDetail, so the two
                // agree after the call.
                this$0.onReact.invoke(num);
                return;
            default:
                Intrinsics.checkNotNullParameter(episodeDetail, "$episodeDetail");
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Intrinsics.checkNotNullParameter(this_run, "$this_run");
                int react2 = episodeDetail.getReact();
                Integer num2 = 1;
                // Second button: 1 becomes -1, and any other value becomes 1. From 0 or -1 a tap
                // gives 1.
                if (react2 == 1) {
                    num2 = -1;
                }
                episodeDetail.setReact(num2.intValue());
                EpisodeHeaderHolder.bindReact(this_run, episodeDetail);
                this$0.onReact.invoke(num2);
                return;
        }
    }
}
