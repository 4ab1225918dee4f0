/*
 * Wraps the included footer's root ConstraintLayout, its only view. getRoot hands that same layout
 * back as a View.
 */
package databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/** The store tab's footer bar (an include of layout store_footer). */
public final class FooterBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public FooterBinding(ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
