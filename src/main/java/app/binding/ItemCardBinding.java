/*
 * Binds one card-style list item whose views come from one of three layouts, and records which one
 * in variant so callers know what widget each field really holds. The static inflate builds the
 * item_card layout, walks its ids one at a time, and produces a variant 2 instance or throws if
 * any view is absent. Two more constructors, for variants 0 and 1, accept other widget types for
 * the same fields, which is why most fields are declared as plain View. Callers reading a View
 * field must check variant before casting it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.ui.PlayerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ixrerio.app.ixrerio.R;
import ixrerio.app.ixrerio.custom.view.PlayerScreenMotionLayout;

public final class ItemCardBinding implements ViewBinding {
    // Tells which of the three layouts sharing this class the views were bound from
    public final int variant;
    /**
     * The layout root in every variant; getRoot returns it.
     */
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull public final TextView titleText;
    @NonNull public final ImageView thumbnail;
    /**
     * Declared as View because variants 2 and 0 store a card or plain view here, while variant 1
     * stores a TextView.
     */
    @NonNull public final View cardView;
    @NonNull public final TextView subtitleText;
    /**
     * Holds a ProgressBar in variants 2 and 0 but a TextView in variant 1, so any cast to
     * ProgressBar must be guarded by variant.
     */
    @NonNull public final View progressBar;
    /**
     * Holds a TextView only in variant 2; variants 0 and 1 store a RecyclerView here.
     */
    @NonNull public final View authorText;
    /**
     * An ImageView in variants 2 and 0, a WebView in variant 1.
     */
    @NonNull public final View thumbnailBadge;
    /**
     * A TextView in variants 2 and 1, a PlayerScreenMotionLayout in variant 0.
     */
    @NonNull public final View durationText;
    /**
     * A TextView in variants 2 and 1, a PlayerView in variant 0.
     */
    @NonNull public final View statusText;
    /**
     * A plain View in variants 2 and 0, a TextView in variant 1; dividerView below follows the
     * same pattern.
     */
    @NonNull public final View footerView;
    @NonNull public final View dividerView;

    /**
     * Used by inflate. Each argument fills the field of the same name, except cardSlot, which
     * fills cardView, and sectionDivider and separatorView, which fill footerView and dividerView.
     */
    public ItemCardBinding(
            @NonNull ConstraintLayout rootLayout,
            @NonNull TextView titleText,
            @NonNull ImageView thumbnail,
            @NonNull CardView cardSlot,
            @NonNull TextView subtitleText,
            @NonNull ProgressBar progressBar,
            @NonNull TextView authorText,
            @NonNull ImageView thumbnailBadge,
            @NonNull TextView durationText,
            @NonNull TextView statusText,
            @NonNull View sectionDivider,
            @NonNull View separatorView) {
        // Marks the instance as built from item_card, the layout inflate uses.
        this.variant = 2;
        this.rootView = rootLayout;
        this.titleText = titleText;
        this.thumbnail = thumbnail;
        this.cardView = cardSlot;
        this.subtitleText = subtitleText;
        this.progressBar = progressBar;
        this.authorText = authorText;
        this.thumbnailBadge = thumbnailBadge;
        this.durationText = durationText;
        this.statusText = statusText;
        this.footerView = sectionDivider;
        this.dividerView = separatorView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * Inflates item_card without attaching it to parent; parent, when non-null, only supplies
     * layout parameters. Children are then looked up in a fixed order. missingId is reassigned
     * just before every lookup, so when a lookup returns null, the nested ifs fall through to the
     * throw with that id still set. For example, if titleText and thumbnail are found but cardView
     * is not, the message names the cardView id. Every lookup in the chain, avatarIcon and
     * statusIcon included, must succeed before construction.
     */
    @NonNull
    public static ItemCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
        View rootView = inflater.inflate(R.layout.item_card, parent, false);
        int missingId = R.id.titleText;
        TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, missingId);
        if (titleText != null) {
            missingId = R.id.thumbnail;
            ImageView thumbnail = (ImageView) ViewBindings.findChildViewById(rootView, missingId);
            if (thumbnail != null) {
                missingId = R.id.cardView;
                CardView cardSlot = (CardView) ViewBindings.findChildViewById(rootView, missingId);
                if (cardSlot != null) {
                    missingId = R.id.subtitleText;
                    TextView subtitleText = (TextView) ViewBindings.findChildViewById(rootView, missingId);
                    if (subtitleText != null) {
                        missingId = R.id.progressBar;
                        ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, missingId);
                        if (progressBar != null) {
                            missingId = R.id.authorText;
                            TextView authorText = (TextView) ViewBindings.findChildViewById(rootView, missingId);
                            if (authorText != null) {
                                missingId = R.id.avatarIcon;
                                ImageView avatarIcon = (ImageView) ViewBindings.findChildViewById(rootView, missingId);
                                if (avatarIcon != null) {
                                    missingId = R.id.thumbnailBadge;
                                    ImageView thumbnailBadge = (ImageView) ViewBindings.findChildViewById(rootView, missingId);
                                    if (thumbnailBadge != null) {
                                        missingId = R.id.durationText;
                                        TextView durationText = (TextView) ViewBindings.findChildViewById(rootView, missingId);
                                        if (durationText != null) {
                                            missingId = R.id.statusText;
                                            TextView statusText = (TextView) ViewBindings.findChildViewById(rootView, missingId);
                                            if (statusText != null) {
                                                missingId = R.id.statusIcon;
                                                ImageView statusIcon = (ImageView) ViewBindings.findChildViewById(rootView, missingId);
                                                if (statusIcon != null) {
                                                    missingId = R.id.footerView;
                                                    View footerView = ViewBindings.findChildViewById(rootView, missingId);
                                                    if (footerView != null) {
                                                        missingId = R.id.dividerView;
                                                        View dividerView = ViewBindings.findChildViewById(rootView, missingId);
                                                        if (dividerView != null) {
                                                            // The root is cast to ConstraintLayout, so an
                                                            // item_card whose top element is another class fails
                                                            // here with ClassCastException rather than with the
                                                            // missing-view message.
                                                            return new ItemCardBinding(
                                                                    (ConstraintLayout) rootView,
                                                                    titleText,
                                                                    thumbnail,
                                                                    cardSlot,
                                                                    subtitleText,
                                                                    progressBar,
                                                                    authorText,
                                                                    thumbnailBadge,
                                                                    durationText,
                                                                    statusText,
                                                                    footerView,
                                                                    dividerView
                                                            );
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null. getResourceName turns the numeric id into
        // its package:type/name form for the message.
        throw new NullPointerException(
                "Missing required view with ID: ".concat(rootView.getResources().getResourceName(missingId)));
    }

    /**
     * Builds variant 0, whose parameter names do not match the fields they fill. The RecyclerView
     * passed as avatarIcon goes into authorText, and the PlayerScreenMotionLayout passed as
     * statusIcon into durationText. The ProgressBar passed as durationText goes into progressBar,
     * cardView into dividerView, and cardSlot into cardView. Nothing here looks views up, so the
     * caller must already hold every one.
     */
    public ItemCardBinding(
            @NonNull ConstraintLayout rootLayout,
            @NonNull TextView titleText,
            @NonNull TextView subtitleText,
            @NonNull ImageView thumbnail,
            @NonNull View sectionDivider,
            @NonNull ImageView thumbnailBadge,
            @NonNull View cardView,
            @NonNull View cardSlot,
            @NonNull RecyclerView avatarIcon,
            @NonNull PlayerScreenMotionLayout statusIcon,
            @NonNull ProgressBar durationText,
            @NonNull PlayerView statusText) {
        // A 0 here tells readers of the fields that authorText, durationText and statusText hold a
        // RecyclerView, a PlayerScreenMotionLayout and a PlayerView.
        this.variant = 0;
        this.rootView = rootLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.thumbnail = thumbnail;
        this.footerView = sectionDivider;
        this.thumbnailBadge = thumbnailBadge;
        this.dividerView = cardView;
        this.cardView = cardSlot;
        this.authorText = avatarIcon;
        this.durationText = statusIcon;
        this.progressBar = durationText;
        this.statusText = statusText;
    }

    /**
     * Builds variant 1. Here cardView, progressBar, durationText, statusText, footerView and
     * dividerView all hold TextViews, thumbnailBadge holds a WebView and authorText a
     * RecyclerView. Parameters again cross over: statusIcon fills durationText, avatarIcon fills
     * authorText, durationText fills progressBar, sectionDivider fills footerView, cardView fills
     * dividerView and cardSlot fills cardView.
     */
    public ItemCardBinding(
            @NonNull ConstraintLayout rootLayout,
            @NonNull TextView titleText,
            @NonNull TextView subtitleText,
            @NonNull WebView thumbnailBadge,
            @NonNull TextView sectionDivider,
            @NonNull ImageView thumbnail,
            @NonNull TextView cardView,
            @NonNull TextView cardSlot,
            @NonNull TextView statusIcon,
            @NonNull RecyclerView avatarIcon,
            @NonNull TextView durationText,
            @NonNull TextView statusText) {
        this.variant = 1;
        this.rootView = rootLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.thumbnailBadge = thumbnailBadge;
        this.footerView = sectionDivider;
        this.thumbnail = thumbnail;
        this.dividerView = cardView;
        this.cardView = cardSlot;
        this.durationText = statusIcon;
        this.authorText = avatarIcon;
        this.progressBar = durationText;
        this.statusText = statusText;
    }
}
