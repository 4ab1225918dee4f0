/*
 * Fixed, immutable lists for building an OkHttp client: TLS first with cleartext still allowed,
 * and HTTP/2 offered ahead of HTTP/1.1.
 */
package app.http;

import java.util.List;

import okhttp3.ConnectionSpec;
import okhttp3.Protocol;

/** OkHttpClient's default connection specs and protocols. */
public final class Defaults {
    public static final List<ConnectionSpec> CONNECTION_SPECS = List.of(ConnectionSpec.MODERN_TLS, ConnectionSpec.CLEARTEXT);
    public static final List<Protocol> PROTOCOLS = List.of(Protocol.HTTP_2, Protocol.HTTP_1_1);

    private Defaults() {
    }
}
