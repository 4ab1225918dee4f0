/*
 * A zero-argument lambda that returns the ViewModelProvider.Factory for a viewModels() delegate.
 * It forces the lazy owner and uses that owner's default factory, falling back to the fragment's
 * own factory when the owner has none.
 */
package providers;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * The factory producer of a fragment's viewModels() over a lazy owner: the owner's default
 * factory, else the fragment's.
 */
public final class ViewModelFactory extends Lambda<Object> implements Function0<Object> {
    public final Fragment fragment;
    public final int kind;
    public final Lazy owner;

    public ViewModelFactory(Fragment fragment, int kind, Lazy owner) {
        super(0);
        this.fragment = fragment;
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public Object invoke() {
        // Forcing the lazy here ensures the owner exists before the factory is chosen, and the
        // owner is read again on every invoke.
        Object value = owner.getValue();
        if (value instanceof HasDefaultViewModelProviderFactory) {
            return ((HasDefaultViewModelProviderFactory) value).getDefaultViewModelProviderFactory();
        }
        // An owner that implements only ViewModelStoreOwner, without a default factory, gets the
        // fragment's factory, even when the owner is some other object.
        return fragment.getDefaultViewModelProviderFactory();
    }
}
