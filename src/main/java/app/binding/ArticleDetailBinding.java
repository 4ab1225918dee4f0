/*
 * Holds direct references to the views of an article detail screen, so callers can reach each
 * widget without repeated lookups. Nothing here finds or inflates views. Whoever builds it must
 * already have located every view and pass them to the single constructor, which only stores them
 * in final fields. getRoot hands back the outer ConstraintLayout as the view the ViewBinding
 * contract exposes.
 */
package app.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ArticleDetailBinding implements ViewBinding {
    /**
     * Set from the constructor's first argument and returned unchanged by getRoot.
     */
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull public final TextView titleText;
    @NonNull public final TextView subtitleText;
    @NonNull public final TextView dateText;
    @NonNull public final CardView coverCard;
    @NonNull public final ImageView heroImage;
    @NonNull public final ImageView avatarImage;
    @NonNull public final TextView authorText;
    @NonNull public final WebView bodyWebView;
    @NonNull public final WebView commentWebView;
    @NonNull public final View dividerOne;
    @NonNull public final View dividerTwo;
    @NonNull public final View dividerThree;
    @NonNull public final CardView shareCard;
    @NonNull public final CardView likeCard;
    @NonNull public final TextView likeCountText;
    @NonNull public final ImageView likeIcon;
    @NonNull public final TextView commentCountText;
    @NonNull public final TextView shareCountText;
    @NonNull public final LinearLayout actionRow;
    @NonNull public final View actionDivider;
    @NonNull public final ProgressBar loadingBar;
    @NonNull public final CardView bookmarkCard;
    @NonNull public final TextView bookmarkText;
    @NonNull public final TextView tagOneText;
    @NonNull public final TextView tagTwoText;
    /**
     * A ConstraintLayout separate from rootView; getRoot() never returns it.
     */
    @NonNull public final ConstraintLayout contentLayout;

    public ArticleDetailBinding(
            @NonNull ConstraintLayout rootLayout,
            @NonNull TextView titleText,
            @NonNull TextView subtitleText,
            @NonNull TextView dateText,
            @NonNull CardView coverCard,
            @NonNull ImageView heroImage,
            @NonNull ImageView avatarImage,
            @NonNull TextView authorText,
            @NonNull WebView commentWebView,
            @NonNull WebView bodyWebView,
            @NonNull View dividerOne,
            @NonNull View dividerTwo,
            @NonNull View dividerThree,
            @NonNull CardView shareCard,
            @NonNull CardView likeCard,
            @NonNull TextView likeCountText,
            @NonNull ImageView likeIcon,
            @NonNull TextView commentCountText,
            @NonNull TextView shareCountText,
            @NonNull LinearLayout actionRow,
            @NonNull View actionDivider,
            @NonNull ProgressBar loadingBar,
            @NonNull CardView bookmarkCard,
            @NonNull TextView bookmarkText,
            @NonNull TextView tagOneText,
            @NonNull TextView tagTwoText,
            @NonNull ConstraintLayout contentLayout) {
        // Each assignment copies a reference, so the fields and the caller share the same view
        // objects, and a change made through either is seen by both.
        this.rootView = rootLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.dateText = dateText;
        this.coverCard = coverCard;
        this.heroImage = heroImage;
        this.avatarImage = avatarImage;
        this.authorText = authorText;
        this.bodyWebView = commentWebView;
        this.commentWebView = bodyWebView;
        this.dividerOne = dividerOne;
        this.dividerTwo = dividerTwo;
        this.dividerThree = dividerThree;
        this.shareCard = shareCard;
        this.likeCard = likeCard;
        this.likeCountText = likeCountText;
        this.likeIcon = likeIcon;
        this.commentCountText = commentCountText;
        this.shareCountText = shareCountText;
        this.actionRow = actionRow;
        this.actionDivider = actionDivider;
        this.loadingBar = loadingBar;
        this.bookmarkCard = bookmarkCard;
        this.bookmarkText = bookmarkText;
        this.tagOneText = tagOneText;
        this.tagTwoText = tagTwoText;
        this.contentLayout = contentLayout;
    }

    /**
     * Satisfies ViewBinding by returning the constructor's first argument, never a view found
     * later.
     */
    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
