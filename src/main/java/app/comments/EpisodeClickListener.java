/*
 * Routes clicks on CommentAdapter's header controls by value. 0 calls onReplyClick, 1 calls
 * onEditClick, and any other value starts a report coroutine for the episode held in activeStream.
 */
package app.comments;

import android.view.View;

import app.dialog.ReportDialogCoroutine;

import ixrerio.app.ixrerio.model.anime.Episode;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;

public final class EpisodeClickListener implements View.OnClickListener {
    public final CommentAdapter owner;
    public final int value;

    public EpisodeClickListener(CommentAdapter owner, int i) {
        this.value = i;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        CommentAdapter this$0 = this.owner;
        switch (this.value) {
            case 0:
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                this$0.onReplyClick.invoke();
                return;
            case 1:
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                this$0.onEditClick.invoke();
                return;
            default:
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // activeStream's second value must be an Episode when this is tapped; otherwise
                // the cast fails.
                long id = ((Episode) this$0.activeStream.getSecond()).getId();
                // ModuleProvider(1) is handed to the coroutine as a Function0; when invoked, it
                // only reads EpisodeHeaderHolder.INIT_MARKER and returns Unit.
                ModuleProvider moduleProvider = new ModuleProvider(1);
                // The id is read before launching, so the coroutine gets the episode that was
                // active at tap time and runs on the main dispatcher.
                BuildersKt.launch(CoroutineScopeKt.CoroutineScope(kotlinx.coroutines.Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ReportDialogCoroutine(moduleProvider, id, null));
                return;
        }
    }
}
