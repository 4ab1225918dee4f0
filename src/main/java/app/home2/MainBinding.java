/*
 * Binds the store tab's inflated layout: bind looks up the list, the refresh layout, the error
 * include and the footer include by id under the given root, then wraps them. The root itself and
 * the footer view are cast to ConstraintLayout, so both layouts must use it as their top view.
 */
package app.home2;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import databinding.FooterBinding;

import ixrerio.app.ixrerio.R;

/**
 * The store tab's binding (layout fragment_store): the home list (contentFrame, a grid of three
 * columns) in its pull-to-refresh layout, the error layout and the footer shown once the list is
 * scrolled.
 */
public final class MainBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final RecyclerView contentFrame;
    public final SwipeRefreshLayout swipeRefresh;
    public final ErrorLayout errorLayout;
    public final FooterBinding footer;

    public MainBinding(ConstraintLayout root, RecyclerView contentFrame, SwipeRefreshLayout swipeRefresh,
            ErrorLayout errorLayout, FooterBinding footer) {
        this.root = root;
        this.contentFrame = contentFrame;
        this.swipeRefresh = swipeRefresh;
        this.errorLayout = errorLayout;
        this.footer = footer;
    }

    @Override
    public final View getRoot() {
        return root;
    }

    /**
     * Each lookup first records its id in id, so when a view is missing the exception names the
     * first missing one. Example: with contentFrame found but swipeRefresh absent, id is
     * R.id.swipeRefresh when the throw is reached.
     */
    public static MainBinding bind(View view) {
        int id = R.id.contentFrame;
        RecyclerView contentFrame = ViewBindings.findChildViewById(view, R.id.contentFrame);
        if (contentFrame != null) {
            id = R.id.swipeRefresh;
            SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(view, R.id.swipeRefresh);
            if (swipeRefresh != null) {
                id = R.id.errorLayout;
                View error = ViewBindings.findChildViewById(view, R.id.errorLayout);
                if (error != null) {
                    id = R.id.footer;
                    View footer = ViewBindings.findChildViewById(view, R.id.footer);
                    if (footer != null) {
                        // The error view is only wrapped in ErrorLayout, while the footer view is
                        // handed to a FooterBinding.
                        return new MainBinding((ConstraintLayout) view, contentFrame, swipeRefresh,
                                new ErrorLayout(error), new FooterBinding((ConstraintLayout) footer));
                    }
                }
            }
        }
        // Reached only when some lookup returned null; the message carries that view's full
        // resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    /** The included error layout; its root is clickable. */
    public static final class ErrorLayout {
        public final View root;

        public ErrorLayout(View root) {
            this.root = root;
        }
    }
}
