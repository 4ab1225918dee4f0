package e7;

import android.content.Context;
import android.view.View;

import androidx.appcompat.widget.PopupMenu;

/**
 * androidx.appcompat's PopupMenu under the name the code builds it by: D is its menu (n.k), E its
 * popup helper (n.u_2) and F the item click listener, which the helper installs when it shows the
 * menu.
 */
public final class k {
    public final PopupMenu popup;
    public final n.k D;
    public final n.u_2 E;
    public PopupMenu.OnMenuItemClickListener F;

    public k(Context context, View anchor) {
        this.popup = new PopupMenu(context, anchor);
        this.D = new n.k(this.popup.getMenu());
        this.E = new n.u_2(this, anchor);
    }
}
