/*
 * One class serves as OkHttp's no-op cookie jar and as both of its authenticators; the three
 * instances behave the same.
 */
package app.http;

import java.util.Collections;
import java.util.List;

import okhttp3.Authenticator;
import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.Route;

/**
 * OkHttp's "none" defaults in one type: a cookie jar that keeps nothing (CookieJar.NO_COOKIES)
 * and authenticators that never answer a challenge (Authenticator.NONE).
 */
public final class NoCookies implements CookieJar, Authenticator {
    public static final NoCookies INSTANCE = new NoCookies();
    public static final NoCookies AUTHENTICATOR_NONE = new NoCookies();
    public static final NoCookies PROXY_AUTHENTICATOR_NONE = new NoCookies();

    private NoCookies() {
    }

    @Override
    public void saveFromResponse(HttpUrl url, List<Cookie> cookies) {
    }

    @Override
    public List<Cookie> loadForRequest(HttpUrl url) {
        // Always empty, so requests made through this jar send no cookies from it.
        return Collections.emptyList();
    }

    @Override
    public Request authenticate(Route route, Response response) {
        // Returning null tells OkHttp not to retry, so the 401 or 407 response goes back to the
        // caller.
        return null;
    }
}
