package databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

/** The store tab's footer bar (an include of layout store_footer). */
public final class FooterBinding implements g2.a_2 {
    public final ConstraintLayout rootView;

    public FooterBinding(ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public final View b() {
        return rootView;
    }
}
