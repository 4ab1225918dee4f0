package app.player;

import androidx.lifecycle.LifecycleOwnerKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

/**
 * Deferred action that, when invoked, starts DeleteCommentRoutine with the captured comment id and
 * returns unit.
 */
public final class DeferredLoadAction implements Function0 {
    public final PlayerFragment host;
    public final long commentId;

    public DeferredLoadAction(PlayerFragment playerFragment, long j) {
        this.host = playerFragment;
        this.commentId = j;
    }

    @Override
    public final Object invoke() {
        PlayerFragment playerFragment = this.host;
        Intrinsics.checkNotNullParameter(playerFragment, "this$0");
        // start the routine in a scope tied to the fragment's view lifecycle
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(playerFragment.getViewLifecycleOwner()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DeleteCommentRoutine(playerFragment, this.commentId, null));
        return kotlin.Unit.INSTANCE;
    }
}
