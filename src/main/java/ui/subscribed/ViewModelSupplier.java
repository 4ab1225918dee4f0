/*
 * Supplies the host activity's view model store, default creation extras or default factory,
 * chosen by kind, for the fragment's ViewModelLazy.
 */
package ui.subscribed;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class ViewModelSupplier extends Lambda<Object> implements Function0<Object> {
    public final int kind;
    public final SubscribedFragment fragment;

    public ViewModelSupplier(SubscribedFragment subscribedFragment, int kind) {
        super(0);
        this.kind = kind;
        this.fragment = subscribedFragment;
    }

    @Override
    public final Object invoke() {
        // Kind 0 gives the store and kind 1 the extras; any other kind gives the factory.
        // requireActivity throws if the fragment is not attached.
        switch (this.kind) {
            case 0:
                return this.fragment.requireActivity().getViewModelStore();
            case 1:
                return this.fragment.requireActivity().getDefaultViewModelCreationExtras();
            default:
                return this.fragment.requireActivity().getDefaultViewModelProviderFactory();
        }
    }
}
