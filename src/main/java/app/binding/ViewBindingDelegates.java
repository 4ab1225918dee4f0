/*
 * Each viewBinding call builds a new delegate with its own cache, so two properties never share a
 * binding; the class itself has no instances.
 */
package app.binding;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function1;

/** Makes a fragment's view-binding delegate: viewBinding(fragment, bind) with bind(View) -> binding. */
public final class ViewBindingDelegates {
    private ViewBindingDelegates() {
    }

    public static FragmentBindingDelegate viewBinding(Fragment fragment, Function1 bind) {
        return new FragmentBindingDelegate(fragment, bind);
    }
}
