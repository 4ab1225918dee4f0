package session;

import browser.TabSession;

import android.content.ComponentName;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.TabsCallback;

import tabs.SessionService;
import tabs.SessionServiceProxy;

public final class SessionConnector {
    public final SessionService client;
    public final ComponentName componentName;

    public SessionConnector(SessionService sessionService, ComponentName componentName2) {
        this.client = sessionService;
        this.componentName = componentName2;
    }

    /**
     * Registers a callback wrapper with the service. Returns null when the service refuses or the
     * remote call fails.
     */
    public final TabSession newSession(TabsCallback callback) {
        PanelLongClickListener panelLongClickListener = new PanelLongClickListener(callback);
        SessionService service = this.client;
        try {
            // The client must be a SessionServiceProxy, or this cast throws.
            if (!((SessionServiceProxy) service).newSession(panelLongClickListener)) {
                return null;
            }
        } catch (RemoteException e10) {
            return null;
        }
        ComponentName componentName = this.componentName;
        TabSession session = new TabSession();
        // Each session gets its own lock object.
        session.lock = new Object();
        session.service = service;
        session.callback = panelLongClickListener;
        session.componentName = componentName;
        return session;
    }
}
