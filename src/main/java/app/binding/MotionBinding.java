package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.motion.widget.MotionLayout;

/**
 * The root is a MotionLayout, which b() returns. spacer and caption are held as given.
 */
public final class MotionBinding implements g2.a_2 {
    public final MotionLayout root;
    public final View spacer;
    public final TextView caption;

    public MotionBinding(MotionLayout root, View spacer, TextView caption) {
        this.root = root;
        this.spacer = spacer;
        this.caption = caption;
    }

    @Override
    public final View b() {
        return root;
    }
}
