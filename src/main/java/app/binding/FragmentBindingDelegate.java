/*
 * Caches one binding per fragment view: getValue compares the fragment's current view by identity
 * with the view last bound. It calls bind again only when they differ, so after the fragment
 * recreates its view the next read rebinds.
 */
package app.binding;

import android.view.View;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function1;
import kotlin.reflect.KProperty;

/**
 * A fragment's view-binding property delegate (made by ViewBindingDelegates.viewBinding):
 * getValue(fragment, property) binds the fragment's current view once and hands the same binding
 * back until the fragment has a new view.
 */
public final class FragmentBindingDelegate {
    public final Fragment fragment;
    public final Function1 bind;
    private Object binding;
    private View boundView;

    public FragmentBindingDelegate(Fragment fragment, Function1 bind) {
        this.fragment = fragment;
        this.bind = bind;
    }

    public Object getValue(Object thisRef, KProperty property) {
        // requireView throws IllegalStateException while the fragment has no view, so reads must
        // happen during the view's lifetime.
        View view = fragment.requireView();
        if (binding == null || boundView != view) {
            binding = bind.invoke(view);
            boundView = view;
        }
        return binding;
    }
}
