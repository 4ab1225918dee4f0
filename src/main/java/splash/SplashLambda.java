/*
 * A zero-argument function whose which picks the activity object it returns; each call looks the
 * activity up again through requireActivity.
 */
package splash;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import ixrerio.app.ixrerio.ui.splash.SplashFragment;

/** The splash's BillingViewModel is the activity's: 0 the activity's store, 1 its creation extras, 2 its factory. */
public final class SplashLambda extends Lambda<Object> implements Function0<Object> {
    public final SplashFragment fragment;
    public final int which;

    public SplashLambda(SplashFragment fragment, int which) {
        super(0);
        this.fragment = fragment;
        this.which = which;
    }

    @Override
    public Object invoke() {
        switch (which) {
            case 0:
                return fragment.requireActivity().getViewModelStore();
            case 1:
                return fragment.requireActivity().getDefaultViewModelCreationExtras();
            // Any value other than 0 or 1 returns the factory; requireActivity throws when the
            // fragment is not attached.
            default:
                return fragment.requireActivity().getDefaultViewModelProviderFactory();
        }
    }
}
