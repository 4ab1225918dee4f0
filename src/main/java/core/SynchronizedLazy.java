package core;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

/** Lazy whose initializer runs once under a lock (kotlin's SynchronizedLazyImpl). */
public final class SynchronizedLazy implements Lazy<Object> {
    private Function0 initializer;
    private volatile Object value = UninitializedValue.INSTANCE;

    public SynchronizedLazy(Function0 initializer) {
        this.initializer = initializer;
    }

    @Override
    public Object getValue() {
        Object current = value;
        if (current != UninitializedValue.INSTANCE) {
            return current;
        }
        synchronized (this) {
            if (value == UninitializedValue.INSTANCE) {
                value = initializer.invoke();
                initializer = null;
            }
            return value;
        }
    }

    @Override
    public boolean isInitialized() {
        return value != UninitializedValue.INSTANCE;
    }

    @Override
    public String toString() {
        return isInitialized() ? String.valueOf(value) : "Lazy value not initialized yet.";
    }
}
