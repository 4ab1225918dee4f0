package T;

import java.util.WeakHashMap;

/** ViewCompat's per-view animator table under the name the code reads it by. */
public final class ViewHelper {
    public static final WeakHashMap animatorMap = new WeakHashMap();

    private ViewHelper() {
    }
}
