/*
 * Binds a list row whose ConstraintLayout root holds an image, a divider, an included loading
 * placeholder, three text views, an icon, a trailing view and a badge. bind walks the children one
 * at a time and binds the included placeholder into a ShimmerContentBinding along the way. It
 * throws a NullPointerException naming the first required view it cannot find. The two
 * constructors fill the same fields from arguments of different types and order, and each records
 * which one ran in kind.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;

public final class ListItemBinding implements ViewBinding {
    /**
     * 0 for the first constructor and 1 for the second; getRoot returns root either way.
     */
    public final int kind;
    public final ConstraintLayout root;
    public final ImageView thumbnail;
    public final View divider;
    /**
     * Typed Object because the first constructor stores a ShimmerContentBinding here and the
     * second a ProgressBar.
     */
    public final Object loading;
    public final TextView title;
    public final ImageView icon;
    /**
     * Holds a CardView from the first constructor and a TextView from the second.
     */
    public final View trailing;
    public final TextView subtitle;
    public final TextView price;
    public final TextView badge;

    /**
     * The constructor bind calls; sets kind 0.
     */
    public ListItemBinding(
            ConstraintLayout root,
            ImageView thumbnail,
            View divider,
            ShimmerContentBinding loading,
            TextView title,
            ImageView icon,
            CardView trailing,
            TextView subtitle,
            TextView price,
            TextView badge
    ) {
        this.kind = 0;
        this.root = root;
        this.thumbnail = thumbnail;
        this.divider = divider;
        this.loading = loading;
        this.title = title;
        this.icon = icon;
        this.trailing = trailing;
        this.subtitle = subtitle;
        this.price = price;
        this.badge = badge;
    }

    /**
     * Takes a ConstraintLayout as divider and a ProgressBar as loading. Its arguments are ordered
     * differently from the first constructor, so positional calls must follow this list.
     */
    public ListItemBinding(
            ConstraintLayout root,
            ConstraintLayout divider,
            TextView title,
            ImageView thumbnail,
            TextView subtitle,
            ImageView icon,
            TextView price,
            ProgressBar loading,
            TextView badge,
            TextView trailing
    ) {
        this.kind = 1;
        this.root = root;
        this.divider = divider;
        this.title = title;
        this.thumbnail = thumbnail;
        this.subtitle = subtitle;
        this.icon = icon;
        this.price = price;
        this.loading = loading;
        this.badge = badge;
        this.trailing = trailing;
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

    /**
     * Each lookup sets id before it runs and the chain stops at the first null, so when it stops,
     * id names the view that was absent. Later views are never looked up once one is missing.
     */
    public static ListItemBinding bind(View view) {
        int id = 2131362026;
        ImageView thumbnail = ViewBindings.findChildViewById(view, 2131362026);
        // Leaving this labeled block, either normally or by break, always reaches the final throw,
        // which reports id against the row's resources.
        missing:
        {
            if (thumbnail != null) {
                id = 2131362109;
                View divider = ViewBindings.findChildViewById(view, 2131362109);
                if (divider != null) {
                    id = 2131362606;
                    View loadingView = ViewBindings.findChildViewById(view, 2131362606);
                    // Failures inside the included loading view are tracked in loadingId and
                    // reported through loadingView's resources, separately from id.
                    if (loadingView != null) {
                        // The loading placeholder is an included layout, bound against its own root.
                        int loadingId = 2131362255;
                        ShimmerFrameLayout shimmer = ViewBindings.findChildViewById(loadingView, 2131362255);
                        if (shimmer != null) {
                            loadingId = 2131362504;
                            View placeholder = ViewBindings.findChildViewById(loadingView, 2131362504);
                            if (placeholder != null) {
                                loadingId = 2131362633;
                                TextView message = ViewBindings.findChildViewById(loadingView, 2131362633);
                                if (message != null) {
                                    // Built with kind 1 as soon as its three children are found,
                                    // before any of the remaining row views are checked.
                                    ShimmerContentBinding loading = new ShimmerContentBinding(
                                            (ConstraintLayout) loadingView, shimmer, placeholder, message, 1);
                                    id = 2131362610;
                                    TextView title = ViewBindings.findChildViewById(view, 2131362610);
                                    if (title != null) {
                                        id = 2131362611;
                                        ImageView icon = ViewBindings.findChildViewById(view, 2131362611);
                                        if (icon != null) {
                                            id = 2131362612;
                                            CardView trailing = ViewBindings.findChildViewById(view, 2131362612);
                                            if (trailing != null) {
                                                id = 2131362615;
                                                TextView subtitle = ViewBindings.findChildViewById(view, 2131362615);
                                                if (subtitle != null) {
                                                    id = 2131362629;
                                                    TextView price = ViewBindings.findChildViewById(view, 2131362629);
                                                    if (price != null) {
                                                        id = 2131362634;
                                                        TextView badge = ViewBindings.findChildViewById(view, 2131362634);
                                                        if (badge != null) {
                                                            return new ListItemBinding(
                                                                    (ConstraintLayout) view,
                                                                    thumbnail,
                                                                    divider,
                                                                    loading,
                                                                    title,
                                                                    icon,
                                                                    trailing,
                                                                    subtitle,
                                                                    price,
                                                                    badge);
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                    // Reached when the placeholder bound but a later row view is
                                    // missing. Breaking out skips the loading-view throw below, so
                                    // the error names the row's id instead. For example, if
                                    // everything up to the icon is found, id holds the icon's ID
                                    // when this runs.
                                    break missing;
                                }
                            }
                        }
                        // Reached only when a child inside loadingView is missing. loadingId holds
                        // that child's ID; it keeps its starting value when the shimmer frame is
                        // the one absent.
                        throw new NullPointerException(
                                "Missing required view with ID: " + loadingView.getResources().getResourceName(loadingId));
                    }
                }
            }
        }
        // Also reached when thumbnail, divider or loadingView itself is null, with id already set
        // to that view's ID.
        throw new NullPointerException(
                "Missing required view with ID: " + view.getResources().getResourceName(id));
    }
}
