/*
 * Computes the value on the first getValue and caches it with no synchronization. Callers set
 * initializer directly before first use.
 */
package core;

import kotlin.Lazy;
import kotlin.UNINITIALIZED_VALUE;
import kotlin.jvm.functions.Function0;

/** Lazy without any locking (kotlin's UnsafeLazyImpl): for use from one thread. */
public final class UnsafeLazy implements Lazy<Object> {
    public Function0 initializer;
    public Object value = UNINITIALIZED_VALUE.INSTANCE;

    @Override
    public Object getValue() {
        if (value == UNINITIALIZED_VALUE.INSTANCE) {
            // If two threads arrive together, both run the initializer. If it throws, nothing is
            // cached and the next call tries again.
            value = initializer.invoke();
            initializer = null;
        }
        return value;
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
