/*
 * Computes the value on the first getValue and caches it. Initializers may run concurrently, but
 * compare-and-set publishes only one result. The caller sets the public fields, and initializer
 * must be assigned before first use.
 */
package core;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import kotlin.Lazy;
import kotlin.UNINITIALIZED_VALUE;
import kotlin.jvm.functions.Function0;

/**
 * Lazy whose initializer may run on several threads at once; the first value stored wins
 * (kotlin's SafePublicationLazyImpl).
 */
public final class PublicationLazy implements Lazy<Object> {
    private static final AtomicReferenceFieldUpdater<PublicationLazy, Object> VALUE =
            AtomicReferenceFieldUpdater.newUpdater(PublicationLazy.class, Object.class, "value");
    public volatile Function0 initializer;
    public volatile Object value = UNINITIALIZED_VALUE.INSTANCE;

    @Override
    public Object getValue() {
        Object current = value;
        if (current != UNINITIALIZED_VALUE.INSTANCE) {
            return current;
        }
        Function0 init = initializer;
        if (init != null) {
            Object computed = init.invoke();
            // Losing threads discard their own result and read back the winner's. The winner drops
            // the initializer so it can be garbage-collected.
            if (VALUE.compareAndSet(this, UNINITIALIZED_VALUE.INSTANCE, computed)) {
                initializer = null;
                return computed;
            }
        }
        // Reached when another thread has already won and cleared the initializer, so value is
        // already set.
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
