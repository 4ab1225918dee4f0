/*
 * Holds the state of one custom-tabs session as four public fields with no behaviour of its own.
 * Callers set and read the fields directly.
 */
package browser;

import android.content.ComponentName;
import android.support.customtabs.ICustomTabsService;

import session.CustomTabsCallbackBinder;

/**
 * A custom tabs session (androidx.browser's CustomTabsSession): the bound service, the callback
 * registered with it and the browser's component.
 */
public final class TabSession {
    public Object lock;
    public ICustomTabsService service;
    public CustomTabsCallbackBinder callback;
    public ComponentName componentName;
}
