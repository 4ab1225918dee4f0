/*
 * Inflates the main activity layout and binds it into a FragmentBinding that holds the root
 * ConstraintLayout, a FragmentContainerView and a FrameLayout. The shared INFLATOR instance is a
 * one-argument function reference, so callers pass a LayoutInflater to invoke and get the binding
 * back, or an exception naming the first required child that is missing.
 */
package app.billing;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBindings;

import app.binding.FragmentBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class ActivityMainBindingInflater extends FunctionReferenceImpl implements Function1 {
    /**
     * Single shared instance with arity 1, matching the one LayoutInflater argument that invoke
     * takes.
     */
    public static final ActivityMainBindingInflater INFLATOR = new ActivityMainBindingInflater(1, FragmentBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lwibuku/app/ixrerio/databinding/ActivityMainBinding;", 0);

    public ActivityMainBindingInflater(int i10, Class cls, String str, String str2, int i11) {
        super(i10, cls, str, str2, i11);
    }

    @Override
    public final Object invoke(Object obj) {
        LayoutInflater layoutInflater = (LayoutInflater) obj;
        Intrinsics.checkNotNullParameter(layoutInflater, "p0");
        // Inflates with no parent and attachToRoot false, so the returned root is detached and the
        // caller decides where it goes.
        View inflate = layoutInflater.inflate(2131558429, null, false);
        // Holds the id of the view to report as missing; it starts as the container's id and
        // changes only once the container has been found.
        int i10 = 2131362239;

        FragmentContainerView fragmentContainerView = (FragmentContainerView) ViewBindings.findChildViewById(inflate, 2131362239);
        if (fragmentContainerView != null) {
            // The layout root must be a ConstraintLayout, or this cast throws ClassCastException.
            ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
            FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(inflate, 2131362782);

            if (frameLayout != null) {
                return new FragmentBinding(constraintLayout, fragmentContainerView, frameLayout);
            }
            i10 = 2131362782;
        }
        // Reached when either child is absent; for example, with the container present and the
        // frame absent, the message names the frame's resource.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i10)));
    }
}
