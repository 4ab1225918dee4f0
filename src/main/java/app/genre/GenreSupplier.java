/*
 * Zero-argument supplier whose type selects what it returns: 0, 1 and 2 give the host activity's
 * ViewModelStore, default creation extras and default factory, and any other value returns the
 * fragment itself. The activity-backed cases call requireActivity, so they throw if the fragment
 * is not attached.
 */
package app.genre;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

import ixrerio.app.ixrerio.ui.genre.GenreFragment;

public final class GenreSupplier extends Lambda<Object> implements Function0<Object> {

    public final int type;
    public final GenreFragment fragment;

    @Override
    public Object invoke() {
        switch(type){
            case 0:
                return this.fragment.requireActivity().getViewModelStore();
            case 1:
                return this.fragment.requireActivity().getDefaultViewModelCreationExtras();
            case 2:
                return this.fragment.requireActivity().getDefaultViewModelProviderFactory();
            default:
                return fragment;
        }
    }

    public GenreSupplier(GenreFragment fragment,int type){
        super(0);
        this.type=type;
        this.fragment = fragment;
    }
}
