package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.view.ViewFinder;

public final class DetailBinding implements g2.a_2 {
    public final ConstraintLayout root;
    public final TextView title;
    public final TextView category;
    public final TextView badge;
    public final ImageView logo;
    /** The notice dialog's names for the same views: title text, message and icon. */
    public final TextView detail;
    public final TextView subtitle;
    public final ImageView icon;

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
     * All four lookups run before any check, so when several views are absent the error names the
     * first in the order title, category, badge, logo. The root must be a ConstraintLayout for the
     * final cast.
     */
    public static DetailBinding bind(View view) {
        TextView title = ViewFinder.find(view, 2131362074);
        TextView category = ViewFinder.find(view, 2131362081);
        TextView badge = ViewFinder.find(view, 2131362082);
        ImageView logo = ViewFinder.find(view, 2131362083);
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
    public final View b() {
        return root;
    }
}
