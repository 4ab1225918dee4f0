/*
 * Binds an inflated home layout view to a PagerBinding by finding its pager and bottom navigation
 * children. It is used as a single shared function reference through BIND.
 */
package app.home2;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import app.binding.PagerBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

import ixrerio.app.ixrerio.R;

public final class HomeBindingFactory extends FunctionReferenceImpl implements Function1 {
    /**
     * The arity, owner, name and signature are metadata handed to FunctionReferenceImpl; invoke
     * below does the lookups itself and does not call the named bind method.
     */
    public static final HomeBindingFactory BIND = new HomeBindingFactory(1, PagerBinding.class, "bind", "bind(Landroid/view/View;)Lwibuku/app/ixrerio/databinding/FragmentHomeBinding;", 0);

    @Override
    public final Object invoke(Object obj) {
        View view = (View) obj;
        // id follows the child being looked up, so the exception names the view that was missing:
        // the pager if it is absent, otherwise the navigation view.
        int id = R.id.home_pager;
        ViewPager2 viewPager2 = (ViewPager2) ViewBindings.findChildViewById(view, R.id.home_pager);
        if (viewPager2 != null) {
            id = R.id.nav_view;
            BottomNavigationView bottomNavigationView = (BottomNavigationView) ViewBindings.findChildViewById(view, R.id.nav_view);
            if (bottomNavigationView != null) {
                // The root is cast to ConstraintLayout, so a root of another type fails with
                // ClassCastException instead of the missing-view error.
                return new PagerBinding((ConstraintLayout) view, viewPager2, bottomNavigationView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public HomeBindingFactory(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
