package app.genre;

import android.view.View;

import app.listeners.SortMenuItemListener;
import app.menu.MenuPopupHelper;
import app.popup.PopupMenu;
import kotlin.reflect.KProperty;
import runtime.Intrinsics;

import ixrerio.app.ixrerio.model.user.BrowseSort;
import ixrerio.app.ixrerio.ui.genre.GenreFragment;

/**
 * Handles two buttons of the genre screen. Type 0 goes back, and any other type opens the sort
 * menu.
 */
public final class GenreClickListener implements View.OnClickListener {

    public final int type;

    public final GenreFragment fragment;

    @Override
    public void onClick(View paramView) {
        String string = "this$0";
        switch(type) {
            case 0: {
                KProperty arrayOfProperty[] = GenreFragment.bindingProperties;
                Intrinsics.f(string,fragment);
                fragment.requireActivity().onBackPressed();
                return;
            }
            default: {
                KProperty[] arrayOfProperty1 = GenreFragment.bindingProperties;
                Intrinsics.f(string,fragment);

                // Sort menu anchored to the sort button; "RELEVANT" is not offered here
                PopupMenu popup2 = new PopupMenu(fragment.requireContext(),fragment.getBinding().sortButton);
                for(BrowseSort brS : BrowseSort.getEntries()){
                    if(!Intrinsics.a(brS.name(), "RELEVANT")){
                        popup2.menu.a(0, 0, 0, brS.toFormattedString()) ;
                    }
                }
                popup2.listener = new SortMenuItemListener(fragment, 5);
                MenuPopupHelper popup3 = (MenuPopupHelper)popup2.helper;
                // A second tap while the menu is already showing does nothing, so the open menu is
                // not shown again.
                if(!popup3.isShowing()){
                    // Showing needs an anchor, so a null anchor fails here with a clear message
                    // before show is called.
                    if(popup3.anchorView == null){
                        throw new IllegalStateException("MenuPopupHelper cannot be used without an anchor");
                    }
                    popup3.show(0, 0, false, false);
                }
                return;
            }
        }
    }
    public GenreClickListener(GenreFragment fragment,int type){
        this.type=type;
        this.fragment=fragment;
    }
}
