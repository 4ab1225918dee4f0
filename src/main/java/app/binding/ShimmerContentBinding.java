package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * Holds a shimmer frame, a placeholder view and a message. ListItemBinding.bind builds it with
 * kind 1, and getRoot() returns root for any kind.
 */
public final class ShimmerContentBinding implements ViewBinding {
    public final int kind;
    public final ConstraintLayout root;
    public final ShimmerFrameLayout shimmer;
    public final View placeholder;
    public final TextView message;

    public ShimmerContentBinding(ConstraintLayout root, ShimmerFrameLayout shimmer, View placeholder, TextView message,
            int kind) {
        this.kind = kind;
        this.root = root;
        this.shimmer = shimmer;
        this.placeholder = placeholder;
        this.message = message;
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
