package androidx.lifecycle;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;

/**
 * LifecycleCoroutineScope under the name the code types it by: a scope on the owner's lifecycle
 * scope's context (its job and main dispatcher), so what it launches is cancelled with the owner.
 */
public final class q_2 implements CoroutineScope {
    public final LifecycleCoroutineScope scope;

    public q_2(LifecycleCoroutineScope scope) {
        this.scope = scope;
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return scope.getCoroutineContext();
    }
}
