/*
 * Holds the ranked card's views, which the caller finds and passes in; the constructor only stores
 * them, and getRoot returns root.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/** The ranked poster card of the home screen (layout 0x7F0D00D2), built by PosterAdapter. */
public final class PosterSectionBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final TextView episodeText;
    public final ImageView thumbnail;
    public final ImageView backdrop;
    public final CardView card;
    public final TextView updatedBadge;
    public final ProgressBar progressBar;
    public final TextView rankText;
    public final TextView scoreText;
    public final ImageView subscribedIcon;
    public final TextView titleText;
    public final TextView viewsText;
    /**
     * detailLayout2 to detailLayout4 are typed as plain View, so only View methods are reachable
     * on them without a cast.
     */
    public final View detailLayout2;
    public final View detailLayout3;
    public final View detailLayout4;

    /**
     * The fifteen arguments are positional, and many share a type (six TextViews, three
     * ImageViews, three trailing Views). A swapped pair still compiles and binds the wrong view,
     * so call sites must keep this order.
     */
    public PosterSectionBinding(ConstraintLayout root, TextView episodeText, ImageView thumbnail, ImageView backdrop,
            CardView card, TextView updatedBadge, ProgressBar progressBar, TextView rankText, TextView scoreText,
            ImageView subscribedIcon, TextView titleText, TextView viewsText, View detailLayout2, View detailLayout3,
            View detailLayout4) {
        this.root = root;
        this.episodeText = episodeText;
        this.thumbnail = thumbnail;
        this.backdrop = backdrop;
        this.card = card;
        this.updatedBadge = updatedBadge;
        this.progressBar = progressBar;
        this.rankText = rankText;
        this.scoreText = scoreText;
        this.subscribedIcon = subscribedIcon;
        this.titleText = titleText;
        this.viewsText = viewsText;
        this.detailLayout2 = detailLayout2;
        this.detailLayout3 = detailLayout3;
        this.detailLayout4 = detailLayout4;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
