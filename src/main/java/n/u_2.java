package n;

import android.view.View;

/**
 * The popup helper of an e7.k popup menu under the names the code calls: b() = isShowing, e = the
 * anchor view, d(x, y, ...) shows the menu (with the popup's item click listener).
 */
public final class u_2 {
    public final e7.k owner;
    public View e;
    private boolean showing;

    public u_2(e7.k owner, View anchor) {
        this.owner = owner;
        this.e = anchor;
    }

    public boolean b() {
        return showing;
    }

    public void d(int x, int y, boolean useOffsets, boolean showTitle) {
        owner.popup.setOnMenuItemClickListener(owner.F);
        owner.popup.setOnDismissListener(menu -> showing = false);
        showing = true;
        owner.popup.show();
    }
}
