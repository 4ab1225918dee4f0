/*
 * Caches the result of a single initializer call. A volatile read serves as the fast path, and a
 * lock on this instance guards the first computation.
 */
package core;

import kotlin.Lazy;
import kotlin.UNINITIALIZED_VALUE;
import kotlin.jvm.functions.Function0;

/** Lazy whose initializer runs once under a lock (kotlin's SynchronizedLazyImpl). */
public final class SynchronizedLazy implements Lazy<Object> {
    private Function0 initializer;
    private volatile Object value = UNINITIALIZED_VALUE.INSTANCE;

    public SynchronizedLazy(Function0 initializer) {
        this.initializer = initializer;
    }

    @Override
    public Object getValue() {
        Object current = value;
        if (current != UNINITIALIZED_VALUE.INSTANCE) {
            return current;
        }
        synchronized (this) {
            // Checked again under the lock because another thread may have finished initializing
            // while this one waited.
            if (value == UNINITIALIZED_VALUE.INSTANCE) {
                value = initializer.invoke();
                // Cleared only after success; if invoke throws, the value stays uninitialized and
                // the next call retries.
                initializer = null;
            }
            return value;
        }
    }

    @Override
    public boolean isInitialized() {
        return value != UNINITIALIZED_VALUE.INSTANCE;
    }

    @Override
    public String toString() {
        return isInitialized() ? String.valueOf(value) : "Lazy value not initialized yet.";
    }
}
