/*
 * Wraps the root of an empty-state view that shows a Lottie animation with a message, keeping only
 * the root and a variant flag that picks the root's class. bind checks that the animationView and
 * messageTextView children exist, then builds variant 1 with a LinearLayout root.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import ixrerio.app.ixrerio.R;

public final class LottieEmptyStateBinding implements ViewBinding {
    // 0: the root is a TextView, otherwise a LinearLayout
    public final int variant;
    @NonNull
    public final View rootView;

    /**
     * variant must match the root's class, or getRoot() throws ClassCastException.
     */
    public LottieEmptyStateBinding(View rootView, int variant) {
        this.variant = variant;
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        switch (variant) {
            case 0:
                return (TextView) rootView;
            default:
                return (LinearLayout) rootView;
        }
    }

    /**
     * Lookups run in order with missingId updated first, so the exception names the first absent
     * id. If both are found but the root is not a LinearLayout, the cast throws ClassCastException
     * instead.
     */
    @NonNull
    public static LottieEmptyStateBinding bind(@NonNull View rootView) {
        int missingId = R.id.animationView;
        LottieAnimationView animationView = (LottieAnimationView) ViewBindings.findChildViewById(rootView, missingId);
        if (animationView != null) {
            missingId = R.id.messageTextView;
            if ((TextView) ViewBindings.findChildViewById(rootView, missingId) != null) {
                return new LottieEmptyStateBinding((LinearLayout) rootView, 1);
            }
        }
        throw new NullPointerException(
                "Missing required view with ID: ".concat(rootView.getResources().getResourceName(missingId)));
    }
}
