/*
 * Wraps one PopupMenu anchored to a view and exposes its Menu, a helper that shows it, and a slot
 * for the click listener. The popup is built first because the menu and the helper both read it.
 * Set menuItemClickListener before showing, because the helper copies it only at show time.
 */
package popup;

import android.content.Context;
import android.view.Menu;
import android.view.View;

import androidx.appcompat.widget.PopupMenu;

/**
 * An androidx.appcompat PopupMenu with the parts the sort button's code reads, which PopupMenu keeps
 * to itself: menu is its Menu, popupHelper shows it, and menuItemClickListener is the item click
 * listener, which the helper installs when it shows the menu.
 */
public final class PopupMenuBuilder {
    public final PopupMenu popup;
    public final Menu menu;
    public final PopupMenuHelper popupHelper;
    public PopupMenu.OnMenuItemClickListener menuItemClickListener;

    public PopupMenuBuilder(Context context, View anchor) {
        this.popup = new PopupMenu(context, anchor);
        this.menu = this.popup.getMenu();
        // The helper keeps a back reference to this builder and reaches the popup through it.
        this.popupHelper = new PopupMenuHelper(this, anchor);
    }
}
