/*
 * Compares each HttpConfig field with a default OkHttpClient, so a change in either side's
 * defaults fails the test. Also checks that the cookie jar and the authenticator give nothing
 * back.
 */
package libpieces;

import static org.junit.Assert.*;

import app.http.HttpConfig;
import app.http.NoCookies;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import org.junit.Test;

/** HttpConfig holds OkHttpClient.Builder's defaults. */
public class HttpConfigTest {
    @Test
    public void matchesOkHttpsDefaults() throws Exception {
        HttpConfig config = new HttpConfig();
        OkHttpClient client = new OkHttpClient();
        assertEquals(client.connectTimeoutMillis(), config.connectTimeout);
        assertEquals(client.readTimeoutMillis(), config.readTimeout);
        assertEquals(client.writeTimeoutMillis(), config.writeTimeout);
        assertEquals(client.followRedirects(), config.followRedirects);
        assertEquals(client.retryOnConnectionFailure(), config.retryOnConnectionFailure);
        assertEquals(client.protocols(), config.protocols);
        assertEquals(client.connectionSpecs(), config.connectionSpecs);
        assertEquals(client.certificatePinner().getPins(), config.certificatePinner.getPins());
        // The jar returns an empty list for this URL.
        assertTrue(config.cookieJar.loadForRequest(HttpUrl.get("http://localhost/")).isEmpty());
        // Both arguments are null; the null result means no retry with credentials.
        assertNull(NoCookies.AUTHENTICATOR_NONE.authenticate(null, null));
    }
}
