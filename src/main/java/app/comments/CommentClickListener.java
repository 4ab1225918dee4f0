/*
 * Click listener bound to one comment of a CommentAdapter2 that forwards the comment's author to
 * the adapter's onProfileClick callback when the view is tapped.
 */
package app.comments;

import android.view.View;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import ixrerio.app.ixrerio.model.anime.AnimeComment;

public final class CommentClickListener implements View.OnClickListener {
    public final int kind;
    public final CommentAdapter2 owner;
    public final AnimeComment comment;

    public CommentClickListener(CommentAdapter2 commentAdapter2, AnimeComment animeComment, int i) {
        kind = i;
        owner = commentAdapter2;
        comment = animeComment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Both branches pass the comment's user to owner.onProfileClick, so kind 0 and any other
        // kind behave the same.
        switch (kind) {
            case 0: {
                CommentAdapter2 commentAdapter2 = owner;
                AnimeComment animeComment = comment;
                // checkNotNullParameter throws NullPointerException for a null owner or comment
                // before any callback runs.
                Intrinsics.checkNotNullParameter(commentAdapter2, "this$0");
                Intrinsics.checkNotNullParameter(animeComment, "$comment");
                // The callback is read from the adapter at click time, not at construction, so a
                // callback set on the adapter after this listener was made still takes effect.
                Function1 posterClickCallback = commentAdapter2.onProfileClick;
                // When onProfileClick is unset the click is ignored.
                if (posterClickCallback != null) {
                    posterClickCallback.invoke(animeComment.getUser());
                }
                return;
            }
            default: {
                CommentAdapter2 commentAdapter2 = owner;
                AnimeComment animeComment = comment;
                Intrinsics.checkNotNullParameter(commentAdapter2, "this$0");
                Intrinsics.checkNotNullParameter(animeComment, "$comment");
                Function1 posterClickCallback = commentAdapter2.onProfileClick;
                if (posterClickCallback != null) {
                    posterClickCallback.invoke(animeComment.getUser());
                }
                return;
            }
        }
    }
}
