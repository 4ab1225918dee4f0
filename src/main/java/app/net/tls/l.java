package app.net.tls;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;

/** CommonUtils' live statics under their short names: o = findNavController, r = createDelegate. */
public final class l {
    private l() {
    }

    public static NavController o(Fragment fragment) {
        return CommonUtils.findNavController(fragment);
    }

    public static Lazy r(LazyThreadSafetyMode mode, Function0 initializer) {
        return CommonUtils.createDelegate(mode, initializer);
    }
}
