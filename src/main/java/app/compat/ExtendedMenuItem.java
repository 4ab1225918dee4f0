/*
 * Adds the support menu item methods to MenuItem. The setters return ExtendedMenuItem so calls can
 * be chained, and the provider is androidx.core's ActionProvider, not the framework's.
 */
package app.compat;

import android.view.MenuItem;

import androidx.core.view.ActionProvider;

/**
 * A MenuItem with the support extras (androidx.core's SupportMenuItem): an action provider of the
 * support kind and content description / tooltip setters that return the item.
 */
public interface ExtendedMenuItem extends MenuItem {
    ActionProvider getMenuActionProvider();

    ExtendedMenuItem setMenuActionProvider(ActionProvider provider);

    ExtendedMenuItem setContentDescriptionCompat(CharSequence description);

    ExtendedMenuItem setTooltipTextCompat(CharSequence tooltip);
}
