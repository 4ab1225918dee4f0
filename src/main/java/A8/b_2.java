package A8;

import android.view.View;

import androidx.viewbinding.ViewBindings;

/** ViewBindings.findChildViewById under the names the app's bindings call it by. */
public class b_2 {

    @SuppressWarnings("unchecked")
    public static <T extends View> T i(View rootView, int id) {
        return (T) ViewBindings.findChildViewById(rootView, id);
    }

    public static <T extends View> T find(View rootView, int id) {
        return i(rootView, id);
    }

    public static <T extends View> T findChildView(View rootView, int id) {
        return i(rootView, id);
    }

    public static <T extends View> T findChildViewById(View rootView, int id) {
        return i(rootView, id);
    }

    public static <T extends View> T findView(View rootView, int id) {
        return i(rootView, id);
    }

    public static <T extends View> T findChildById(View rootView, int id) {
        return i(rootView, id);
    }
}
