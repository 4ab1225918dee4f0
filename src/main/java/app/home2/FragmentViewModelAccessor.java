/*
 * Supplies, on each call, one of three values from the fragment's host activity, chosen by which:
 * 0 gives its ViewModelStore, 1 its default creation extras, and any other value its default
 * ViewModel factory. Each call goes through requireActivity, so it throws when the fragment has no
 * activity.
 */
package app.home2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FragmentViewModelAccessor extends Lambda<Object> implements Function0<Object> {

    public final int which;

    public final BaseHomeFragment fragment;

    public FragmentViewModelAccessor(BaseHomeFragment baseHomeFragment, int which) {
        super(0);
        this.which = which;
        this.fragment = baseHomeFragment;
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
