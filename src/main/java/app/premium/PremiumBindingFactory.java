/*
 * Turns a view into a PremiumBinding for the premium screen, as a Function1 served by one shared,
 * stateless instance.
 */
package app.premium;

import android.view.View;

import kotlin.jvm.functions.Function1;

import app.binding.PremiumBinding;

/** Binds fragment_premium's view (the premium screen's binding delegate). */
public final class PremiumBindingFactory implements Function1<Object, Object> {
    public static final PremiumBindingFactory BIND = new PremiumBindingFactory();

    @Override
    public Object invoke(Object view) {
        // The argument must be a View, or the cast throws ClassCastException.
        return PremiumBinding.bind((View) view);
    }
}
