/*
 * Holds the views of a header row that two layouts share, with variant telling them apart and a
 * second set of field names that alias the first. bind looks up eleven children of a view,
 * requires all of them, and passes seven of them into the variant 0 constructor. The variant 1
 * constructor takes views a caller already has. Both constructors finish by copying rootView,
 * titleText, subtitleText, actionText and dividerOne into the alias fields, so either name reaches
 * the same view.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ixrerio.app.ixrerio.R;

public final class ProfileHeaderBinding implements ViewBinding {
    // Tells which of the two layouts sharing this class the views were bound from
    public final int variant;
    /**
     * The layout root in both variants, and the object getRoot returns and rootLayout aliases.
     */
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull public final ImageView avatarImage;
    /**
     * Typed View because variant 1 stores a ProgressBar here and variant 0 an ImageView.
     */
    @NonNull public final View progressBar;
    @NonNull public final TextView titleText;
    @NonNull public final TextView subtitleText;
    @NonNull public final TextView actionText;
    /**
     * In variant 1 this and dividerTwo hold plain Views; in variant 0 both hold TextViews taken
     * from bind.
     */
    @NonNull public final View dividerOne;
    @NonNull public final View dividerTwo;
    /**
     * Names the history panel row (variant 1) is read by: rootLayout = rootView, episodeText =
     * titleText, progressText = subtitleText, timeText = actionText, selectedIndicator = dividerOne.
     */
    public final ConstraintLayout rootLayout;
    public final TextView episodeText;
    public final TextView progressText;
    public final TextView timeText;
    public final View selectedIndicator;

    /**
     * Builds variant 1 from views the caller supplies. The parameters are not in field order:
     * footerContainer becomes dividerOne and avatarCard becomes dividerTwo. Nothing checks any of
     * them for null.
     */
    public ProfileHeaderBinding(
            @NonNull ConstraintLayout rootLayout,
            @NonNull ProgressBar progressBar,
            @NonNull TextView titleText,
            @NonNull TextView subtitleText,
            @NonNull TextView actionText,
            @NonNull ImageView avatarImage,
            @NonNull View footerContainer,
            @NonNull View avatarCard) {
        this.variant = 1;
        this.rootView = rootLayout;
        this.avatarImage = avatarImage;
        this.progressBar = progressBar;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.actionText = actionText;
        this.dividerOne = footerContainer;
        this.dividerTwo = avatarCard;
        // The aliases are copied only after the primary fields are set, so each alias refers to
        // the very object its primary holds.
        this.rootLayout = this.rootView;
        this.episodeText = this.titleText;
        this.progressText = this.subtitleText;
        this.timeText = this.actionText;
        this.selectedIndicator = this.dividerOne;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * Looks up eleven ids in a fixed order, setting missingId before each, so the exception names
     * the first one absent. For example, if avatarImage and avatarCard are found but
     * progressFillView is not, the message names progressFillView.
     */
    @NonNull
    public static ProfileHeaderBinding bind(@NonNull View rootView) {
        int missingId = R.id.avatarImage;
        ImageView avatarImage = (ImageView) ViewBindings.findChildViewById(rootView, missingId);
        if (avatarImage != null) {
            missingId = R.id.avatarCard;
            CardView avatarCard = (CardView) ViewBindings.findChildViewById(rootView, missingId);
            if (avatarCard != null) {
                missingId = R.id.progressFillView;
                ImageView progressFillView = (ImageView) ViewBindings.findChildViewById(rootView, missingId);
                if (progressFillView != null) {
                    missingId = R.id.progressBarCard;
                    CardView progressBarCard = (CardView) ViewBindings.findChildViewById(rootView, missingId);
                    if (progressBarCard != null) {
                        missingId = R.id.progressCard;
                        TextView progressCard = (TextView) ViewBindings.findChildViewById(rootView, missingId);
                        if (progressCard != null) {
                            missingId = R.id.progressLevelView;
                            TextView progressLevelView = (TextView) ViewBindings.findChildViewById(rootView, missingId);
                            if (progressLevelView != null) {
                                missingId = R.id.contentInsetStart;
                                LinearLayout contentInsetStart = (LinearLayout) ViewBindings.findChildViewById(rootView, missingId);
                                if (contentInsetStart != null) {
                                    missingId = R.id.contentInsetEnd;
                                    LinearLayout contentInsetEnd = (LinearLayout) ViewBindings.findChildViewById(rootView, missingId);
                                    if (contentInsetEnd != null) {
                                        missingId = R.id.menuAnchor;
                                        TextView menuAnchor = (TextView) ViewBindings.findChildViewById(rootView, missingId);
                                        if (menuAnchor != null) {
                                            missingId = R.id.menuView;
                                            TextView menuView = (TextView) ViewBindings.findChildViewById(rootView, missingId);
                                            if (menuView != null) {
                                                missingId = R.id.menuSpaceView;
                                                TextView menuSpaceView = (TextView) ViewBindings.findChildViewById(rootView, missingId);
                                                if (menuSpaceView != null) {
                                                    // The argument types pick the variant 0 constructor,
                                                    // the only one taking two ImageViews right after the
                                                    // root.
                                                    return new ProfileHeaderBinding(
                                                            (ConstraintLayout) rootView,
                                                            avatarImage,
                                                            progressFillView,
                                                            progressCard,
                                                            progressLevelView,
                                                            menuAnchor,
                                                            menuView,
                                                            menuSpaceView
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
        // Reached only when a lookup returned null; getResourceName gives the id's
        // package:type/name form for the message.
        throw new NullPointerException(
                "Missing required view with ID: ".concat(rootView.getResources().getResourceName(missingId)));
    }

    /**
     * Builds variant 0. Each parameter is stored one field further along than its name says. With
     * bind's views, progressFillView lands in progressBar, progressCard in titleText,
     * progressLevelView in subtitleText, menuAnchor in actionText, menuView in dividerOne and
     * menuSpaceView in dividerTwo.
     */
    public ProfileHeaderBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull ImageView avatarImage,
            @NonNull ImageView avatarCard,
            @NonNull TextView progressBar,
            @NonNull TextView titleText,
            @NonNull TextView subtitleText,
            @NonNull TextView actionText,
            @NonNull TextView dividerOne) {
        // A 0 here tells readers that progressBar holds an ImageView and both dividers hold
        // TextViews.
        this.variant = 0;
        this.rootView = rootView;
        this.avatarImage = avatarImage;
        this.progressBar = avatarCard;
        this.titleText = progressBar;
        this.subtitleText = titleText;
        this.actionText = subtitleText;
        this.dividerOne = actionText;
        this.dividerTwo = dividerOne;
        this.rootLayout = this.rootView;
        this.episodeText = this.titleText;
        this.progressText = this.subtitleText;
        this.timeText = this.actionText;
        this.selectedIndicator = this.dividerOne;
    }
}
