/*
 * Click listener on a CommentAdapter row that forwards one comment to the adapter's profile or
 * comment handler. It holds no other state and does nothing beyond the forwarding.
 */
package app.comments;

import android.view.View;

import ixrerio.app.ixrerio.model.anime.AnimeComment;
import ixrerio.app.ixrerio.model.user.profile.ProfileUser;
import kotlin.jvm.internal.Intrinsics;

/**
 * The value field picks the action. With 0, the comment's user goes to owner.onProfileClick; with
 * any other value, the whole comment goes to owner.onCommentClick.
 */
public final class ProfileClickListener implements View.OnClickListener {
    public final AnimeComment comment;
    public final CommentAdapter owner;
    public final int value;

    public ProfileClickListener(CommentAdapter owner, AnimeComment comment, int i) {
        this.value = i;
        this.owner = owner;
        this.comment = comment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.value) {
            case 0:
                CommentAdapter this$0 = this.owner;
                // The owner is checked for null before its handler is called; a null handler field
                // throws at the invoke call instead.
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // The user is read at click time, not at bind time.
                ProfileUser user = this.comment.getUser();
                this$0.onProfileClick.invoke(user);
                return;
            default:
                CommentAdapter this$02 = this.owner;
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                AnimeComment comment = this.comment;
                this$02.onCommentClick.invoke(comment);
                return;
        }
    }
}
