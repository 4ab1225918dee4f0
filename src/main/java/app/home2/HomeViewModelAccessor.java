/*
 * Supplies, on each call, one of three values from the HomeFragment's host activity, chosen by
 * which: 0 gives its ViewModelStore, 1 its default creation extras, and any other value its
 * default ViewModel factory. Because of requireActivity, each call throws when the fragment is
 * detached.
 */
package app.home2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import ixrerio.app.ixrerio.ui.home.HomeFragment;

public final class HomeViewModelAccessor extends Lambda<Object> implements Function0<Object> {

    public final int which;

    public final HomeFragment fragment;

    public HomeViewModelAccessor(HomeFragment homeFragment, int which) {
        super(0);
        this.which = which;
        this.fragment = homeFragment;
    }

    @Override
    public final Object invoke() {
        switch (this.which) {
            case 0:
                return this.fragment.requireActivity().getViewModelStore();
            case 1:
                return this.fragment.requireActivity().getDefaultViewModelCreationExtras();
            default:
                return this.fragment.requireActivity().getDefaultViewModelProviderFactory();
        }
    }
}
