package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * Root plus label. kind is kept, but b() returns root whatever its value.
 */
public final class ProgressBinding implements g2.a_2 {
    public final int kind;
    public final FrameLayout root;
    public final TextView label;

    public ProgressBinding(FrameLayout root, TextView label, int kind) {
        this.kind = kind;
        this.root = root;
        this.label = label;
    }

    @Override
    public final View b() {
        switch (kind) {
            case 0:
                return root;
            default:
                return root;
        }
    }
}
