/*
 * Bundles three actions behind one Function0 whose value field picks the branch. Value 0 asks
 * AlertDialogHelper.confirmReport to confirm reporting a reply and hands it a new instance with
 * value 1. Value 1 records the reply's id in the stored reported list and redraws its row. Any
 * other value launches a DialogResultJob on the main dispatcher. The constructor puts its first
 * argument in value0, its second in owner and its third in holder, so callers must pass them in
 * that order for the casts in invoke to hold.
 */
package app.comments;

import androidx.recyclerview.widget.RecyclerView;

import android.app.Dialog;

import m4.AlertDialogHelper;

import app.data.AppPrefs;

import app.dialog.DialogResultJob;
import app.dialog.MultiActionHandler;

import java.util.ArrayList;

import ixrerio.app.ixrerio.model.anime.AnimeComment;
import ixrerio.app.ixrerio.model.app.ReportedComments;
import ixrerio.app.ixrerio.model.pref.DataPref;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;

public final class CommentActionLambda implements Function0 {
    public final Object holder;
    public final Object owner;
    public final int value;
    public final Object value0;

    public CommentActionLambda(Object holder, Object obj, Object obj2, int i) {
        this.value = i;
        this.value0 = holder;
        this.owner = obj;
        this.holder = obj2;
    }

    @Override
    public final Object invoke() {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        Object obj = this.holder;
        Object obj2 = this.value0;
        Object obj3 = this.owner;
        switch (this.value) {
            case 0:
                AnimeComment comment = (AnimeComment) obj2;
                CommentAdapter2 this$0 = (CommentAdapter2) obj3;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                CommentViewHolder2 this$1 = (CommentViewHolder2) obj;
                Intrinsics.checkNotNullParameter(this$1, "this$1");
                // The same three objects are passed on with value 1. The stored report therefore
                // happens in that callback, not here, and depends on confirmReport invoking it.
                AlertDialogHelper.confirmReport(new CommentActionLambda(comment, this$0, this$1, 1), comment);
                return unit;
            case 1:
                AnimeComment comment2 = (AnimeComment) obj2;
                Intrinsics.checkNotNullParameter(comment2, "$comment");
                CommentAdapter2 this$02 = (CommentAdapter2) obj3;
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                RecyclerView.ViewHolder viewHolder = (CommentViewHolder2) obj;
                Intrinsics.checkNotNullParameter(viewHolder, "this$1");
                DataPref dataPref = AppPrefs.reportedComments;
                ReportedComments reportedComments = (ReportedComments) dataPref.get();
                // With nothing stored yet, an empty list is created, so the first report saves a
                // list holding just this id.
                if (reportedComments == null) {
                    reportedComments = new ReportedComments(new ArrayList<Long>());
                }
                reportedComments.getIds().add(Long.valueOf(comment2.getId()));
                // Saving the preference and then replacing the adapter's copy keeps the two in
                // step. The contains() check in onBindViewHolder then sees the new id when the row
                // is redrawn.
                dataPref.set(reportedComments);
                this$02.reported = reportedComments;
                int position = viewHolder.getLayoutPosition();
                if (position == -1) {
                    position = viewHolder.getLayoutPosition();
                }
                // notifyItemChanged rebinds only this row, which reruns the reported check for it.
                this$02.notifyItemChanged(position);
                return unit;
            default:
                kotlinx.coroutines.CoroutineDispatcher dispatcher = kotlinx.coroutines.Dispatchers.getDefault();
                // The coroutine runs on the main dispatcher and starts as soon as that thread is
                // free. obj2 is taken as the String, obj3 as the Dialog and obj as the
                // MultiActionHandler.
                BuildersKt.launch(CoroutineScopeKt.CoroutineScope(kotlinx.coroutines.Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DialogResultJob((String) obj2, (Dialog) obj3, (MultiActionHandler) obj, null));
                return unit;
        }
    }
}
