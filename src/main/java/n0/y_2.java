package n0;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;

/**
 * androidx Fragment under the name the app's screens extend, with the short names they call:
 * l0(view) / onViewCreated(view) are the view-created hook, c0() the view-destroyed hook,
 * Q() = getViewLifecycleOwner, o0() = requireActivity, p0() = requireArguments,
 * q0() = requireContext.
 */
public class y_2 extends Fragment {
    public y_2() {
        super();
    }

    public y_2(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        l0(view);
    }

    /** The view-created hook; by default the one-argument onViewCreated. */
    public void l0(View view) {
        onViewCreated(view);
    }

    public void onViewCreated(View view) {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        c0();
    }

    /** The view-destroyed hook. */
    public void c0() {
    }

    public final LifecycleOwner Q() {
        return getViewLifecycleOwner();
    }

    public final FragmentActivity o0() {
        return requireActivity();
    }

    public final Bundle p0() {
        return requireArguments();
    }

    public final Context q0() {
        return requireContext();
    }
}
