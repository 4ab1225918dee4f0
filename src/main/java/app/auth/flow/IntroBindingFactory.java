/*
 * Binds an inflated intro layout root into an IntroBinding. The binder is exposed as a Kotlin
 * function reference through the shared BIND_INSTANCE, so callers can pass it wherever a
 * one-argument function of View is expected. invoke looks up the required child views in a fixed
 * order. At the first one that is missing, it throws a NullPointerException that names that view's
 * resource.
 */
package app.auth.flow;

import kotlin.jvm.functions.Function1;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import app.binding.FormBinding;
import app.binding.IntroBinding;
import kotlin.jvm.internal.Intrinsics;

public final class IntroBindingFactory extends kotlin.jvm.internal.FunctionReferenceImpl implements Function1 {
    public static final IntroBindingFactory BIND_INSTANCE = new IntroBindingFactory(1, IntroBinding.class, "bind", "bind(Landroid/view/View;)Lwibuku/app/ixrerio/databinding/FragmentIntroBinding;", 0);

    public IntroBindingFactory(int i, Class<?> cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }

    @Override
    public final Object invoke(Object obj) {
        View view = (View) obj;
        // i holds the id currently being looked up. When a lookup fails, the nested checks fall
        // through with i still holding the failing id, which the error message uses.
        int i;
        Intrinsics.checkNotNullParameter(view, "p0");
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, 2131362317);
        if (imageView == null) {
            i = 2131362317;
        } else {
            i = 2131362322;
            View formView = ViewBindings.findChildViewById(view, 2131362322);
            if (formView != null) {
                // The form child is bound only as a check of its own contents; the returned
                // binding is not kept.
                FormBinding.bind(formView);
                i = 2131362328;
                ViewPager2 viewPager2 = (ViewPager2) ViewBindings.findChildViewById(view, 2131362328);
                if (viewPager2 != null) {
                    i = 2131362895;
                    TextView textView = (TextView) ViewBindings.findChildViewById(view, 2131362895);
                    if (textView != null) {
                        i = 2131362898;
                        View childView = ViewBindings.findChildViewById(view, 2131362898);
                        if (childView != null) {
                            i = 2131362925;
                            // This view must exist but is not passed to the binding, and the same
                            // holds for the image view checked first.
                            TextView textView2 = (TextView) ViewBindings.findChildViewById(view, 2131362925);
                            if (textView2 != null) {
                                return new IntroBinding((ConstraintLayout) view, viewPager2, textView, childView);
                            }
                        }
                    }
                }
            }
        }
        // getResourceName gives the full resource name of the missing id. For example, if the
        // pager is absent, i still holds the pager's id here.
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
