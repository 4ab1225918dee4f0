package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.viewbinding.ViewBinding;

/**
 * The root is a MotionLayout, which getRoot() returns. spacer and caption are held as given.
 */
public final class MotionBinding implements ViewBinding {
    public final MotionLayout root;
    public final View spacer;
    public final TextView caption;

    public MotionBinding(MotionLayout root, View spacer, TextView caption) {
        this.root = root;
        this.spacer = spacer;
        this.caption = caption;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
