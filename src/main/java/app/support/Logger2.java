/*
 * Inflates a layout with the LayoutInflater of a given view's context, so the new views take that
 * context's theme.
 */
package app.support;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/** The inflate outline: inflate(context view, layout, parent, attach) through the view's context. */
public final class Logger2 {
    private Logger2() {
    }

    public static View inflate(View contextView, int layoutId, ViewGroup parent, boolean attachToRoot) {
        // With attachToRoot true and a parent, LayoutInflater returns the parent rather than the
        // new view.
        return LayoutInflater.from(contextView.getContext()).inflate(layoutId, parent, attachToRoot);
    }
}
