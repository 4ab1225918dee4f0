package app.player;

import androidx.lifecycle.V_2;
import kotlin.jvm.internal.Intrinsics;

/**
 * Deferred action that, when invoked, starts ObserveStateRoutine with the captured timestamp and
 * returns unit.
 */
public final class DeferredLoadAction implements M7.a_2 {
    public final PlayerFragment host;
    public final long timestamp;

    public DeferredLoadAction(PlayerFragment playerFragment, long j) {
        this.host = playerFragment;
        this.timestamp = j;
    }

    @Override
    public final Object c() {
        PlayerFragment playerFragment = this.host;
        Intrinsics.checkNotNullParameter(playerFragment, "this$0");
        // start the routine in a scope tied to the fragment's view lifecycle
        W7.w_2.n(V_2.f(playerFragment.getViewLifecycleOwner()), null, 0, new ObserveStateRoutine(playerFragment, this.timestamp, null), 3);
        return kotlin.Unit.INSTANCE;
    }
}
