/*
 * A zero-argument Kotlin lambda that yields a ViewModel owner. If target is itself a Function0, it
 * is called on every invoke; otherwise target is returned as it is.
 */
package owners;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * The owner producer of a fragment's viewModels(): OwnerProducer(fragment, k) hands back the
 * fragment itself; OwnerProducer(producer, k) hands back what the producer gives (the lazy owner).
 */
public final class OwnerProducer extends Lambda<Object> implements Function0<Object> {
    public final Object target;
    public final int kind;

    public OwnerProducer(Object target, int kind) {
        super(0);
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (target instanceof Function0) {
            // The producer is called again on every invoke with nothing cached, so each call may
            // return a different object.
            return ((Function0) target).invoke();
        }
        return target;
    }
}
