/*
 * Binds an already inflated subscribed-screen view to a FragmentSubscribedBinding. It looks up
 * each required child id in a fixed order, then passes the found views, with the root cast to
 * ConstraintLayout, to the binding's constructor. BINDER is the single instance given to the
 * fragment's view-binding delegate. The first missing child ends the lookup with a
 * NullPointerException naming that id.
 */
package ui.subscribed;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import databinding.FragmentSubscribedBinding;

import ixrerio.app.ixrerio.R;

public final class BindingFactory extends kotlin.jvm.internal.FunctionReferenceImpl implements Function1 {
    /**
     * The arity 1 and the name and signature strings describe the bind function this reference
     * represents; invoke below performs the binding itself.
     */
    public static final BindingFactory BINDER = new BindingFactory(1, FragmentSubscribedBinding.class, "bind",
            "bind(Landroid/view/View;)Lwibuku/app/ixrerio/databinding/FragmentSubscribedBinding;", 0);

    public BindingFactory(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object obj) {
        // id of the view being looked up, reported if it is missing
        int i;
        View view = (View) obj;
        Intrinsics.checkNotNullParameter(view, "p0");
        i = R.id.txtTotalPinned11;
        // This first view is only checked for presence and is not passed to the binding. Because
        // the checks are nested, each later id is looked up only after every earlier one was
        // found.
        if (((TextView) ViewBindings.findChildViewById(view, R.id.txtTotalPinned11)) != null) {
            i = R.id.txtTotalPinned12;
            View pinnedView = ViewBindings.findChildViewById(view, R.id.txtTotalPinned12);
            if (pinnedView != null) {
                i = R.id.txtTotalTitle1;
                LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.txtTotalTitle1);
                if (linearLayout != null) {
                    i = R.id.txtTotalTitle10;
                    TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.txtTotalTitle10);
                    if (textView != null) {
                        i = R.id.txtTotalTitle13;
                        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.txtTotalTitle13);
                        if (recyclerView != null) {
                            i = R.id.txtTotalTitle14;
                            TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.txtTotalTitle14);
                            if (textView2 != null) {
                                i = R.id.txtTotalTitle15;
                                TextView textView3 = (TextView) ViewBindings.findChildViewById(view, R.id.txtTotalTitle15);
                                if (textView3 != null) {
                                    // The root must be a ConstraintLayout, or this cast throws
                                    // ClassCastException instead of the missing-view error.
                                    return new FragmentSubscribedBinding((ConstraintLayout) view, pinnedView, linearLayout, textView, recyclerView, textView2, textView3);
                                }
                            }
                        }
                    }
                }
            }
        }
        // i holds the last id assigned, which is the one that came back null. For example, if
        // txtTotalTitle10 is absent, the message names that id's resource name.
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
