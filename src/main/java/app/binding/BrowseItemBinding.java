/*
 * View binding for one browse result card, holding the root and ten child views. bind looks up
 * each id in a fixed order and passes the results by position to the constructor, which only
 * assigns fields. getRoot returns the root view taken from the view passed to bind.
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

import ixrerio.app.ixrerio.R;

/** One browse result card (layout browse_item). */
public final class BrowseItemBinding implements ViewBinding {
    /**
     * Also what getRoot returns, so the caller attaches or measures this view.
     */
    public final ConstraintLayout rootLayout;
    public final CardView cardView;
    public final ImageView thumbnail;
    public final ProgressBar progressBar;
    public final TextView statusText;
    public final ImageView footerView;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView scoreText;
    public final TextView viewsText;
    public final TextView synopsisText;

    /**
     * Takes views that were already found and checks nothing; bind is the path that makes sure
     * each one exists.
     */
    public BrowseItemBinding(ConstraintLayout rootLayout, CardView cardView, ImageView thumbnail, ProgressBar progressBar,
            TextView statusText, ImageView footerView, TextView titleText, TextView subtitleText, TextView scoreText,
            TextView viewsText, TextView synopsisText) {
        this.rootLayout = rootLayout;
        this.cardView = cardView;
        this.thumbnail = thumbnail;
        this.progressBar = progressBar;
        this.statusText = statusText;
        this.footerView = footerView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.scoreText = scoreText;
        this.viewsText = viewsText;
        this.synopsisText = synopsisText;
    }

    @Override
    public final View getRoot() {
        return rootLayout;
    }

    /** Binds an inflated browse_item; every view is required. */
    public static BrowseItemBinding bind(View view) {
        // found[n] lines up with ids[n]. R.id.thumbnail is index 1 and becomes the thumbnail
        // field. The constructor call below depends on this order, so a new id needs its argument
        // at the matching position.
        int[] ids = {R.id.cardView, R.id.thumbnail, R.id.progressBar, R.id.statusText, R.id.footerView,
                R.id.titleText, R.id.subtitleText, R.id.scoreText, R.id.viewsText, R.id.synopsisText};
        View[] found = new View[ids.length];
        for (int n = 0; n < ids.length; n++) {
            found[n] = ViewBindings.findChildViewById(view, ids[n]);
            // The first missing view throws with its resource name, and later ids are not looked
            // up.
            if (found[n] == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(ids[n])));
            }
        }
        // The root is cast, not searched, so view must itself be a ConstraintLayout. Each child
        // cast throws ClassCastException if a layout edit changes that view's type.
        return new BrowseItemBinding((ConstraintLayout) view, (CardView) found[0], (ImageView) found[1],
                (ProgressBar) found[2], (TextView) found[3], (ImageView) found[4], (TextView) found[5],
                (TextView) found[6], (TextView) found[7], (TextView) found[8], (TextView) found[9]);
    }
}
