/*
 * Predicate that tells whether a view is a LinearLayout and returns the answer as a boxed Boolean.
 * Both kinds give the same answer, so KIND_0 and KIND_1 are interchangeable. A null argument
 * yields false.
 */
package app.dialog;

import android.widget.LinearLayout;
import kotlin.jvm.functions.Function1;

public final class LinearLayoutMatcher extends kotlin.jvm.internal.Lambda implements Function1 {
    public final int kind;
    public static final LinearLayoutMatcher KIND_0 = new LinearLayoutMatcher(1, 0);
    public static final LinearLayoutMatcher KIND_1 = new LinearLayoutMatcher(1, 1);

    public LinearLayoutMatcher(int arity, int kind) {
        // Arity 1 matches the single view argument that invoke takes.
        super(arity);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object view) {
        switch (this.kind) {
            case 0:
                return view instanceof LinearLayout;
            default:
                return view instanceof LinearLayout;
        }
    }
}
