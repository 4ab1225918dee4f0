package core;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

/** Lazy without any locking (kotlin's UnsafeLazyImpl): for use from one thread. */
public final class UnsafeLazy implements Lazy<Object> {
    public Function0 initializer;
    public Object value = UninitializedValue.INSTANCE;

    @Override
    public Object getValue() {
        if (value == UninitializedValue.INSTANCE) {
            value = initializer.invoke();
            initializer = null;
        }
        return value;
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
