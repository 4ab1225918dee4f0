/*
 * Supplies the pieces a ViewModel lookup needs, each taken from the fragment's host activity so
 * that the model is shared with that activity.
 */
package app.premium;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import ixrerio.app.ixrerio.ui.premium.PremiumFragment;

/**
 * The premium screen's BillingViewModel is the activity's: 0 gives the activity's store, 1 its
 * default creation extras, 2 its default factory.
 */
public final class PremiumViewModelProducer extends Lambda<Object> implements Function0<Object> {
    public final PremiumFragment fragment;
    public final int which;

    public PremiumViewModelProducer(PremiumFragment fragment, int which) {
        // Lambda's constructor takes the arity, 0 for a function with no arguments.
        super(0);
        this.fragment = fragment;
        this.which = which;
    }

    @Override
    public Object invoke() {
        // Any which other than 0 or 1 gives the factory; requireActivity throws
        // IllegalStateException if the fragment is not attached when invoke runs.
        switch (which) {
            case 0:
                return fragment.requireActivity().getViewModelStore();
            case 1:
                return fragment.requireActivity().getDefaultViewModelCreationExtras();
            default:
                return fragment.requireActivity().getDefaultViewModelProviderFactory();
        }
    }
}
