/*
 * Holds the poster card's views, already found by the caller; the constructor does no lookups and
 * only stores its arguments, and getRoot returns root. Two fields take other names than their
 * parameters, so a search by parameter name won't find the field.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * The schedule poster card (layout 0x7F0D00DC), built by ContentAdapter's poster form. The time
 * text (lastUpdate) is the schedule box's text, and the watch button doubles as the "in
 * progress" indicator shown while an anime airs today.
 */
public final class PosterBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final TextView episode;
    public final ImageView image;
    public final TextView lastUpdate;
    public final ConstraintLayout timeBox;
    public final ProgressBar progress;
    public final TextView score;
    public final ImageView subscribedBadge;
    public final TextView title;
    public final TextView views;
    public final View processingIndicator;
    public final TextView watchTitle;
    public final View lateIndicator;
    public final View updatedIndicator;

    /**
     * Several arguments share a type, such as the six TextViews and the two trailing Views, so a
     * swapped pair still compiles and simply binds the wrong view; call sites must keep this
     * parameter order.
     */
    public PosterBinding(ConstraintLayout root, TextView episode, ImageView image, TextView scheduleText,
            ConstraintLayout timeBox, ProgressBar progress, TextView score, ImageView subscribedBadge,
            TextView title, TextView views, ConstraintLayout watchButton, TextView watchTitle,
            View lateIndicator, View updatedIndicator) {
        this.root = root;
        this.episode = episode;
        this.image = image;
        this.lastUpdate = scheduleText;
        this.timeBox = timeBox;
        this.progress = progress;
        this.score = score;
        this.subscribedBadge = subscribedBadge;
        this.title = title;
        this.views = views;
        // The watchButton argument arrives as a ConstraintLayout but is stored as a plain View, so
        // code using processingIndicator gets only View methods without a cast.
        this.processingIndicator = watchButton;
        this.watchTitle = watchTitle;
        this.lateIndicator = lateIndicator;
        this.updatedIndicator = updatedIndicator;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
