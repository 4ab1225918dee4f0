/*
 * Sits in the OkHttp chain without altering anything: intercept hands the chain's current request
 * onward and returns whatever response comes back.
 */
package http;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * The app's own OkHttp interceptor, built with kind 0 by both clients (ModuleProvider 2 and 3).
 * ApiService sends every header it needs itself (device_hash, user, session, device), so kind 0
 * passes the request on unchanged; nothing in the code shows another kind.
 */
public final class RequestInterceptor implements Interceptor {
    public final int kind;

    public RequestInterceptor(int kind) {
        this.kind = kind;
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        // Any IOException from later interceptors or the network passes straight through.
        return chain.proceed(chain.request());
    }
}
