/*
 * Wraps a Custom Tabs service binder and its component name. newSession registers a new callback
 * binder with the service and, when the service accepts, builds a TabSession that shares the
 * service, binder and component along with a new lock object.
 */
package session;

import browser.TabSession;

import android.content.ComponentName;
import android.os.RemoteException;

import androidx.browser.customtabs.CustomTabsCallback;

import android.support.customtabs.ICustomTabsService;

public final class SessionConnector {
    public final ICustomTabsService client;
    public final ComponentName componentName;

    public SessionConnector(ICustomTabsService sessionService, ComponentName componentName2) {
        this.client = sessionService;
        this.componentName = componentName2;
    }

    public final TabSession newSession(CustomTabsCallback callback) {
        CustomTabsCallbackBinder callbackBinder = new CustomTabsCallbackBinder(callback);
        ICustomTabsService service = this.client;
        try {
            // Returns null when the service refuses the session or the remote call fails, so
            // callers must check for null before using the result.
            if (!service.newSession(callbackBinder)) {
                return null;
            }
        } catch (RemoteException e10) {
            return null;
        }
        ComponentName componentName = this.componentName;
        TabSession session = new TabSession();
        // Each session gets its own lock object, so separate sessions never share one.
        session.lock = new Object();
        session.service = service;
        session.callback = callbackBinder;
        session.componentName = componentName;
        return session;
    }
}
