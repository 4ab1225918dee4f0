/*
 * View entrance helpers. Each one makes the view visible and animates it to full opacity from a
 * lower start. startCachedAnimation plays one animation resource, loaded once and kept in a static
 * map keyed by its id.
 */
package app.ads;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import java.util.LinkedHashMap;

import util.Extensions;
import kotlin.jvm.internal.Intrinsics;

public abstract class ViewAnimations {

    public static final LinkedHashMap animationCache = new LinkedHashMap<>();

    public static final void showWithSlideUp(View view) {
        view.setVisibility(0);
        // Starts half transparent and 4 dp lower, then rises into place over 250 ms.
        view.setAlpha(0.5f);
        view.setTranslationY(Extensions.dpToPx(4));
        view.animate().alpha(1.0f).translationY(0.0f).setDuration(250L).start();
    }

    public static final void fadeIn(View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        view.setVisibility(0);
        view.setAlpha(0.8f);
        view.animate().alpha(1.0f).setDuration(300L).start();
    }

    public static final void startCachedAnimation(View view) {
        LinkedHashMap cache = animationCache;
        Integer animationId = 2130772022;
        if (cache.get(animationId) == null) {
            // Loaded with the first caller's context and then reused, so every view shares the
            // same Animation object.
            cache.put(animationId, AnimationUtils.loadAnimation(view.getContext(), 2130772022));
        }
        view.startAnimation((Animation) cache.get(animationId));
    }
}
