/*
 * Pairs a FrameLayout root with a label TextView and a kind chosen by the caller.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;

/**
 * Root plus label. kind is kept, but getRoot() returns root whatever its value.
 */
public final class ProgressBinding implements ViewBinding {
    public final int kind;
    public final FrameLayout root;
    public final TextView label;

    /**
     * All three arguments are stored as passed, with no checks on any of them.
     */
    public ProgressBinding(FrameLayout root, TextView label, int kind) {
        this.kind = kind;
        this.root = root;
        this.label = label;
    }

    @Override
    public final View getRoot() {
        switch (kind) {
            case 0:
                return root;
            default:
                return root;
        }
    }
}
