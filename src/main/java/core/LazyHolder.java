package core;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

/** A value built once, on first use, under a lock. */
public final class LazyHolder implements Lazy<Object> {
    private final SynchronizedLazy lazy;

    public LazyHolder(Function0 initializer) {
        this.lazy = new SynchronizedLazy(initializer);
    }

    @Override
    public Object getValue() {
        return lazy.getValue();
    }

    @Override
    public boolean isInitialized() {
        return lazy.isInitialized();
    }
}
