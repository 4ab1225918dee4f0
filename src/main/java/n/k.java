package n;

import android.view.Menu;
import android.view.MenuItem;

/** A popup's Menu under the name the code calls: a(group, id, order, title) is add. */
public final class k {
    public final Menu menu;

    public k(Menu menu) {
        this.menu = menu;
    }

    public MenuItem a(int groupId, int itemId, int order, CharSequence title) {
        return menu.add(groupId, itemId, order, title);
    }
}
