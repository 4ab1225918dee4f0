/*
 * Shows the owner builder's PopupMenu and tracks whether it is open. A flag is set on show and
 * cleared by the popup's dismiss listener, so isShowing() turns false however the menu closes.
 */
package popup;

import android.view.View;

/**
 * Shows a PopupMenuBuilder's menu at its anchor view: isShowing() until the menu is dismissed;
 * showPopup(x, y, ...) shows it with the builder's item click listener.
 */
public final class PopupMenuHelper {
    public final PopupMenuBuilder owner;
    public View anchorView;
    private boolean showing;

    public PopupMenuHelper(PopupMenuBuilder owner, View anchor) {
        this.owner = owner;
        this.anchorView = anchor;
    }

    public boolean isShowing() {
        return showing;
    }

    public void showPopup(int x, int y, boolean useOffsets, boolean showTitle) {
        // The listener is read at show time, so a listener set later takes effect only on the next
        // showPopup.
        owner.popup.setOnMenuItemClickListener(owner.menuItemClickListener);
        // This replaces any dismiss listener set earlier on the same popup.
        owner.popup.setOnDismissListener(menu -> showing = false);
        showing = true;
        owner.popup.show();
    }
}
