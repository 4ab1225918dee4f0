/*
 * Wraps four child views of a layout with a ConstraintLayout root. bind looks each one up by
 * resource ID, throws if any is absent, and hands all four to the constructor. The constructor
 * also stores them under a second set of field names, and getRoot returns the root it was given.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DetailBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final TextView title;
    public final TextView category;
    public final TextView badge;
    public final ImageView logo;
    /** The notice dialog's names for the same views: title text, message and icon. */
    public final TextView detail;
    public final TextView subtitle;
    public final ImageView icon;

    /**
     * Each alias field gets the same object as its source field, so detail and category (and
     * likewise subtitle and badge, icon and logo) always refer to one view.
     */
    public DetailBinding(
            ConstraintLayout root,
            TextView title,
            TextView category,
            TextView badge,
            ImageView logo
    ) {
        this.root = root;
        this.title = title;
        this.category = category;
        this.badge = badge;
        this.logo = logo;
        this.detail = category;
        this.subtitle = badge;
        this.icon = logo;
    }

    /**
     * All four lookups run before any check, and the checks go title, category, badge, logo, so
     * with several missing the exception names the first in that order. The final cast throws
     * ClassCastException if view is not a ConstraintLayout.
     */
    public static DetailBinding bind(View view) {
        TextView title = ViewBindings.findChildViewById(view, 2131362074);
        TextView category = ViewBindings.findChildViewById(view, 2131362081);
        TextView badge = ViewBindings.findChildViewById(view, 2131362082);
        ImageView logo = ViewBindings.findChildViewById(view, 2131362083);
        if (title == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(2131362074));
        }
        if (category == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(2131362081));
        }
        if (badge == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(2131362082));
        }
        if (logo == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(2131362083));
        }
        return new DetailBinding((ConstraintLayout) view, title, category, badge, logo);
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
