/*
 * Turns the inflated splash view into a MotionBinding and fails at once when a required child is
 * absent. INSTANCE is the one Function1 used, and it expects the root View as its argument.
 */
package splash;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.viewbinding.ViewBindings;

import kotlin.jvm.functions.Function1;

import app.binding.MotionBinding;
import ixrerio.app.ixrerio.R;

/** Binds fragment_splash: the MotionLayout root, its spacer and the version caption. */
public final class SplashBinding implements Function1<Object, Object> {
    public static final SplashBinding INSTANCE = new SplashBinding();

    @Override
    public Object invoke(Object value) {
        View view = (View) value;
        View spacer = ViewBindings.findChildViewById(view, R.id.splash_spacer);
        TextView caption = (TextView) ViewBindings.findChildViewById(view, R.id.splash_caption);
        if (spacer == null || caption == null) {
            // When both views are missing, the spacer is the one reported; the id is shown by its
            // resource name.
            int missing = spacer == null ? R.id.splash_spacer : R.id.splash_caption;
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missing)));
        }
        return new MotionBinding((MotionLayout) view, spacer, caption);
    }
}
