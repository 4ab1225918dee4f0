/*
 * Opens the action sheet for a comment in CommentAdapter when its view is clicked. It decides from
 * the signed-in user which actions apply and wires each one to a CommentCallback or a
 * ReportCallback.
 */
package app.comments;

import android.content.Context;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import ixrerio.app.ixrerio.model.anime.AnimeComment;
import ixrerio.app.ixrerio.model.user.AppUser;

import app.data.AppPrefs;
import app.ui2.UiHelper;
import kotlin.jvm.internal.Intrinsics;

public final class CommentMenuListener implements View.OnClickListener {
    public final CommentAdapter callbacks;
    public final AnimeComment comment;
    public final CommentItemHolder owner;
    public final int position;

    public CommentMenuListener(CommentItemHolder owner, AnimeComment comment, CommentAdapter callbacks, int i) {
        this.owner = owner;
        this.comment = comment;
        this.callbacks = callbacks;
        this.position = i;
    }

    @Override
    public final void onClick(View view) {
        CommentItemHolder this$0 = this.owner;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        AnimeComment comment = this.comment;
        CommentAdapter callbacks = this.callbacks;
        Intrinsics.checkNotNullParameter(callbacks, "this$1");
        Object obj = AppPrefs.appUser.get();
        // A stored signed-in user is required; with none saved, checkNotNull throws before the
        // sheet opens.
        Intrinsics.checkNotNull(obj);
        AppUser appUser = (AppUser) obj;
        Context context = ((ConstraintLayout) this$0.binding.root).getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        // Delete is enabled for the author or any Admin viewer. Report is enabled only when the
        // viewer is not the author and the author is not Admin. The stored position goes to
        // ReportCallback so that row can be redrawn after a report.
        UiHelper.showFilterSheet(context, appUser.getId() == comment.getUser().getId() || Intrinsics.areEqual(appUser.getTitle(), "Admin"), appUser.getId() != comment.getUser().getId() && !Intrinsics.areEqual(comment.getUser().getTitle(), "Admin"), true, new CommentCallback(callbacks, comment, 0), new CommentCallback(callbacks, comment, 1), new CommentCallback(callbacks, comment, 2), new ReportCallback(comment, callbacks, this.position, 0));
    }
}
