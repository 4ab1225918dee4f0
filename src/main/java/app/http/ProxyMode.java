/*
 * Resolves a client's proxy selector; the default is read from the system on each call.
 */
package app.http;

import java.net.ProxySelector;

/** Which proxy selector a client uses: DEFAULT is the system's (OkHttp's null proxySelector). */
public enum ProxyMode {
    DEFAULT;

    public ProxySelector selector() {
        return ProxySelector.getDefault();
    }
}
