/*
 * Click handler for the genre screen whose behaviour is picked by type: 0 sends a back press to
 * the host activity, and any other value opens a sort popup anchored to the sort button. The
 * popup's choices are handled by a SortMenuItemListener bound to the same fragment.
 */
package app.genre;

import android.view.View;

import app.listeners.SortMenuItemListener;
import androidx.appcompat.widget.PopupMenu;
import kotlin.reflect.KProperty;
import kotlin.jvm.internal.Intrinsics;

import ixrerio.app.ixrerio.model.user.BrowseSort;
import ixrerio.app.ixrerio.ui.genre.GenreFragment;

public final class GenreClickListener implements View.OnClickListener {

    public final int type;

    public final GenreFragment fragment;

    @Override
    public void onClick(View paramView) {
        String string = "this$0";
        switch(type) {
            case 0: {
                Intrinsics.checkNotNullParameter(fragment, string);
                fragment.requireActivity().onBackPressed();
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(fragment, string);

                // Sort menu anchored to the sort button; "RELEVANT" is not offered here
                PopupMenu popup2 = new PopupMenu(fragment.requireContext(),fragment.getBinding().sortButton);
                for(BrowseSort brS : BrowseSort.getEntries()){
                    if(!Intrinsics.areEqual(brS.name(), "RELEVANT")){
                        // Every item gets group, id and order 0, so items keep the getEntries
                        // order and cannot be told apart by item id.
                        popup2.getMenu().add(0, 0, 0, brS.toFormattedString()) ;
                    }
                }
                popup2.setOnMenuItemClickListener(new SortMenuItemListener(fragment, 5));
                popup2.show();
                return;
            }
        }
    }
    public GenreClickListener(GenreFragment fragment,int type){
        this.type=type;
        this.fragment=fragment;
    }
}
