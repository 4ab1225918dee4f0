/*
 * A zero-argument lambda that forces the lazy owner and returns either its ViewModelStore or its
 * default CreationExtras, chosen by the parity of kind. Every invoke reads owner.getValue(), so
 * the owner is created on first use and reused afterwards by the Lazy.
 */
package producers;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * The store and extras producers of a fragment's viewModels() over a lazy owner: odd kinds give
 * the owner's ViewModelStore, even kinds its default creation extras (Empty when it has none).
 */
public final class DelegateProducer extends Lambda<Object> implements Function0<Object> {
    public final Lazy owner;
    public final int kind;

    public DelegateProducer(Lazy owner, int kind) {
        super(0);
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        Object value = owner.getValue();
        // Kinds 1 and 3 give the store and kinds 0 and 2 the extras; in Java a negative odd kind
        // gives -1 here, so it takes the extras branch.
        if (kind % 2 == 1) {
            // An owner that is not a ViewModelStoreOwner throws ClassCastException here.
            return ((ViewModelStoreOwner) value).getViewModelStore();
        }
        if (value instanceof HasDefaultViewModelProviderFactory) {
            return ((HasDefaultViewModelProviderFactory) value).getDefaultViewModelCreationExtras();
        }
        // An owner without a default factory gets the shared empty extras, not null.
        return CreationExtras.Empty.INSTANCE;
    }
}
