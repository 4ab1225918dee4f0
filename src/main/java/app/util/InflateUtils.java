package app.util;

import android.view.View;
import android.view.ViewGroup;

/** Another name of the inflate outline (app.support.Logger2.inflate). */
public final class InflateUtils {
    private InflateUtils() {
    }

    public static View inflate(View contextView, int layoutId, ViewGroup parent, boolean attachToRoot) {
        return app.support.Logger2.inflate(contextView, layoutId, parent, attachToRoot);
    }
}
