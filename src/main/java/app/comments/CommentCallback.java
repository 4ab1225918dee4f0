/*
 * Forwards one comment from the CommentMenuListener action sheet to one of CommentAdapter's
 * handlers. CommentMenuListener builds three instances, with values 0, 1 and 2, for the sheet's
 * first three actions, so each sheet action maps to exactly one branch here.
 */
package app.comments;

import ixrerio.app.ixrerio.model.anime.AnimeComment;
import ixrerio.app.ixrerio.model.user.profile.ProfileUser;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;

/**
 * value selects the target. With 0, the comment's user goes to onProfileClick. With 1, the comment
 * goes to onCommentClick. Any other value sends only the comment id to onDeleteClick.
 */
public final class CommentCallback implements Function0 {
    public final AnimeComment comment;
    public final CommentAdapter owner;
    public final int value;

    public CommentCallback(CommentAdapter owner, AnimeComment comment, int i) {
        this.value = i;
        this.owner = owner;
        this.comment = comment;
    }

    @Override
    public final Object invoke() {
        switch (this.value) {
            case 0:
                CommentAdapter this$0 = this.owner;
                // Each branch checks owner for null and then calls a handler field on it; a null
                // handler field throws at that call instead.
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                ProfileUser user = this.comment.getUser();
                this$0.onProfileClick.invoke(user);
                return kotlin.Unit.INSTANCE;
            case 1:
                CommentAdapter this$02 = this.owner;
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                AnimeComment comment = this.comment;
                this$02.onCommentClick.invoke(comment);
                return kotlin.Unit.INSTANCE;
            default:
                CommentAdapter this$03 = this.owner;
                Intrinsics.checkNotNullParameter(this$03, "this$0");
                // Only the id is sent for this branch, not the comment, so the handler must look
                // up anything else it needs.
                Long id = this.comment.getId();
                this$03.onDeleteClick.invoke(id);
                return kotlin.Unit.INSTANCE;
        }
    }
}
