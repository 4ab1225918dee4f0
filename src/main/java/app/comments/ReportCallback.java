/*
 * Two-step report for a comment in CommentAdapter. Value 0 shows the confirmation through
 * AlertDialogHelper.confirmReport, handing it a new instance with value 1. Value 1 adds the
 * comment id to the stored reported list and redraws its row. value0 carries the row position from
 * CommentMenuListener through both steps unchanged.
 */
package app.comments;

import java.util.ArrayList;

import ixrerio.app.ixrerio.model.anime.AnimeComment;
import ixrerio.app.ixrerio.model.app.ReportedComments;
import ixrerio.app.ixrerio.model.pref.DataPref;

import m4.AlertDialogHelper;
import app.data.AppPrefs;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;

public final class ReportCallback implements Function0 {
    public final AnimeComment comment;
    public final CommentAdapter owner;
    public final int value;
    public final int value0;

    public ReportCallback(AnimeComment animeComment, CommentAdapter commentAdapter, int i, int type) {
        // The int arguments are swapped relative to the fields: i becomes value0, the row
        // position, and type becomes value, the step.
        this.value = type;
        this.comment = animeComment;
        this.owner = commentAdapter;
        this.value0 = i;
    }

    @Override
    public final Object invoke() {
        switch (this.value) {
            case 0:
                AnimeComment animeComment = this.comment;
                CommentAdapter this$0 = this.owner;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // The stored report happens only in the value 1 instance, so it depends on
                // confirmReport invoking that callback.
                AlertDialogHelper.confirmReport(new ReportCallback(animeComment, this$0, this.value0, 1), animeComment);
                return kotlin.Unit.INSTANCE;
            default:
                AnimeComment comment = this.comment;
                Intrinsics.checkNotNullParameter(comment, "$comment");
                CommentAdapter this$02 = this.owner;
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                DataPref dataPref = AppPrefs.reportedComments;
                ReportedComments reportedComments = (ReportedComments) dataPref.get();
                // With nothing stored yet, an empty list is created, so the first report saves a
                // list holding just this id.
                if (reportedComments == null) {
                    reportedComments = new ReportedComments(new ArrayList<Long>());
                }
                reportedComments.getIds().add(Long.valueOf(comment.getId()));
                dataPref.set(reportedComments);
                // The adapter's copy is replaced after saving, so the next bind of that row sees
                // the id.
                this$02.reportedComments = reportedComments;
                // Only the row at the position captured when the menu opened is rebound.
                this$02.notifyItemChanged(this.value0);
                return kotlin.Unit.INSTANCE;
        }
    }
}
