/*
 * Supplies one of four objects on demand, chosen by kind, so view-model delegates can ask the host
 * activity or the fragment lazily.
 */
package episodes;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * The view-model producers of DetailFragment and ProfileFragment: kinds 0, 1 and 2 give the activity's view-model store,
 * creation extras and factory (the activity-scoped BillingViewModel); kind 3 gives the fragment
 * itself (the owner of the screen's own view model).
 */
public final class FragmentSupplier extends Lambda<Object> implements Function0<Object> {
    public final Fragment fragment;
    public final int kind;

    public FragmentSupplier(Fragment fragment, int kind) {
        super(0);
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        // Kind 3 is handled before requireActivity, so it works even while the fragment is
        // detached.
        if (kind == 3) {
            return fragment;
        }
        // Throws IllegalStateException when the fragment has no activity, so kinds 0 to 2 may only
        // be invoked while it is attached.
        FragmentActivity activity = fragment.requireActivity();
        switch (kind) {
            case 0:
                return activity.getViewModelStore();
            case 1:
                return activity.getDefaultViewModelCreationExtras();
            // Kind 2 and any other value end here.
            default:
                return activity.getDefaultViewModelProviderFactory();
        }
    }
}
