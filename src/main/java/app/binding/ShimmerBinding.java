/*
 * Binds a placeholder layout whose ConstraintLayout root holds a shimmer frame and four
 * LinearLayout rows. bind checks that these children are present and keeps only the root and a
 * kind number.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * getRoot() returns root for every kind.
 */
public final class ShimmerBinding implements ViewBinding {
    public final int kind;
    public final ConstraintLayout root;

    /**
     * kind is chosen by the caller; bind passes 2.
     */
    public ShimmerBinding(ConstraintLayout root, int kind) {
        this.kind = kind;
        this.root = root;
    }

    @Override
    public final View getRoot() {
        switch (kind) {
            case 0:
                return root;
            case 1:
                return root;
            default:
                return root;
        }
    }

    /**
     * id is set before each lookup and the chain stops at the first null, so the message names the
     * first missing view in order: the shimmer frame, then rows one to four. The children serve as
     * presence checks, and a root that is not a ConstraintLayout throws ClassCastException at the
     * end.
     */
    public static ShimmerBinding bind(View view) {
        int id = 2131362266;
        ShimmerFrameLayout shimmer = ViewBindings.findChildViewById(view, 2131362266);
        if (shimmer != null) {
            id = 2131362675;
            LinearLayout firstRow = ViewBindings.findChildViewById(view, 2131362675);
            if (firstRow != null) {
                id = 2131362676;
                LinearLayout secondRow = ViewBindings.findChildViewById(view, 2131362676);
                if (secondRow != null) {
                    id = 2131362677;
                    LinearLayout thirdRow = ViewBindings.findChildViewById(view, 2131362677);
                    if (thirdRow != null) {
                        id = 2131362678;
                        LinearLayout fourthRow = ViewBindings.findChildViewById(view, 2131362678);
                        if (fourthRow != null) {
                            return new ShimmerBinding((ConstraintLayout) view, 2);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
    }
}
