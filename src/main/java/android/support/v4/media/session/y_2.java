package android.support.v4.media.session;

import android.view.View;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function1;
import kotlin.reflect.KProperty;

/**
 * A fragment's view-binding property delegate (made by a.ImageLoader.viewBinding): i(fragment,
 * property) binds the fragment's current view once and hands the same binding back until the
 * fragment has a new view.
 */
public final class y_2 {
    public final Fragment fragment;
    public final Function1 bind;
    private Object binding;
    private View boundView;

    public y_2(Fragment fragment, Function1 bind) {
        this.fragment = fragment;
        this.bind = bind;
    }

    public Object i(Object thisRef, KProperty property) {
        View view = fragment.requireView();
        if (binding == null || boundView != view) {
            binding = bind.invoke(view);
            boundView = view;
        }
        return binding;
    }
}
