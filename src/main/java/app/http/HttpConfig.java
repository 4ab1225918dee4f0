/*
 * Holds one fixed set of HTTP client settings, all filled in by the no-argument constructor.
 * Redirects, SSL redirects, retry on connection failure and use of the system proxy all start
 * enabled; the three timeouts start at 10000.
 */
package app.http;

import java.util.ArrayList;
import java.util.List;

import javax.net.SocketFactory;

import okhttp3.internal.connection.RouteDatabase;
import okhttp3.Dispatcher;
import okhttp3.CertificatePinner;
import okhttp3.ConnectionPool;

import kotlin.jvm.internal.Intrinsics;

public final class HttpConfig {
    public final boolean followRedirects;
    public final boolean followSslRedirects;
    public final NoCookies cookieJar;

    public final boolean retryOnConnectionFailure;
    public final NoCookies authenticator;
    public final ConnectionPool connectionPool;
    public final boolean useSystemProxy;
    public final ProxyMode proxySelector;
    public final NoCookies proxyAuthenticator;
    public final NoCookies cookieStore;
    public final Dispatcher dispatcher;

    public final SocketFactory socketFactory;
    public final List connectionSpecs;
    public final List protocols;
    public final CertificatePinner certificatePinner;
    /**
     * connectTimeout and readTimeout are the only mutable fields, so they can be changed after
     * construction while writeTimeout keeps its initial value.
     */
    public int connectTimeout;
    public int readTimeout;
    public final ArrayList interceptors;
    public final ArrayList networkInterceptors;
    public final int writeTimeout;
    public final RouteDatabase routeStore;

    public HttpConfig() {
        this.followRedirects = true;
        this.followSslRedirects = true;
        this.cookieJar = NoCookies.INSTANCE;

        this.retryOnConnectionFailure = true;
        this.useSystemProxy = true;
        this.authenticator = NoCookies.AUTHENTICATOR_NONE;

        this.proxyAuthenticator = NoCookies.PROXY_AUTHENTICATOR_NONE;
        // cookieStore is the same object as cookieJar, not a separate instance.
        this.cookieStore = this.cookieJar;
        // The pool, dispatcher, route store and both interceptor lists are created per HttpConfig,
        // so separate configs share none of this state; the lists stay mutable even though their
        // fields are final.
        this.connectionPool = new ConnectionPool();
        this.dispatcher = new Dispatcher();

        SocketFactory socketFactory = SocketFactory.getDefault();
        Intrinsics.checkNotNullExpressionValue(socketFactory, "getDefault(...)");
        this.socketFactory = socketFactory;
        this.connectionSpecs = Defaults.CONNECTION_SPECS;

        this.protocols = Defaults.PROTOCOLS;
        this.certificatePinner = CertificatePinner.DEFAULT;


        this.proxySelector = ProxyMode.DEFAULT;
        this.connectTimeout = 10000;
        this.readTimeout = 10000;
        this.interceptors = new ArrayList();
        this.networkInterceptors = new ArrayList();

        this.writeTimeout = 10000;
        this.routeStore = new RouteDatabase();
    }
}
