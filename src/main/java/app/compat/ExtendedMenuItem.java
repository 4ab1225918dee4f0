package app.compat;

import android.view.MenuItem;

import app.view.MenuActionProvider;

/**
 * A MenuItem with the support extras (androidx.core's SupportMenuItem): an action provider of the
 * support kind and content description / tooltip setters that return the item.
 */
public interface ExtendedMenuItem extends MenuItem {
    MenuActionProvider getMenuActionProvider();

    ExtendedMenuItem setMenuActionProvider(MenuActionProvider provider);

    ExtendedMenuItem setContentDescriptionCompat(CharSequence description);

    ExtendedMenuItem setTooltipTextCompat(CharSequence tooltip);
}
