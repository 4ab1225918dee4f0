/*
 * Opens a custom-tabs session against a dynamic proxy of the service interface, then checks that
 * the callback the service was given is relayed to the app's CustomTabsCallback. The proxy keeps
 * the callback passed to newSession, and the test calls it as the browser would. The session must
 * hold the very same service, component and callback objects.
 */
package libpieces;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.support.customtabs.ICustomTabsCallback;
import android.support.customtabs.ICustomTabsService;
import androidx.browser.customtabs.CustomTabsCallback;
import browser.TabSession;
import java.lang.reflect.Proxy;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import session.SessionConnector;

@RunWith(RobolectricTestRunner.class)
public class SessionConnectorTest {
    @Test
    public void opensASessionAndRelaysTheServicesCallbacks() throws Exception {
        ICustomTabsCallback[] registered = new ICustomTabsCallback[1];
        ICustomTabsService service = (ICustomTabsService) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] {ICustomTabsService.class}, (proxy, method, args) -> {
                    // Answering true to newSession lets the connector create the session; any
                    // other boolean method answers false and the rest return null.
                    if (method.getName().equals("newSession")) { registered[0] = (ICustomTabsCallback) args[0]; return true; }
                    return method.getReturnType() == boolean.class ? false : null;
                });
        ComponentName browser = new ComponentName("org.example.browser", "Tabs");
        // Starts at -1 so that an unrelayed call fails the check; a false result would store 0.
        int[] validated = {-1};
        CustomTabsCallback callback = new CustomTabsCallback() {
            @Override public void onRelationshipValidationResult(int relation, Uri origin, boolean result, Bundle extras) {
                validated[0] = result ? relation : 0;
            }
        };
        TabSession session = new SessionConnector(service, browser).newSession(callback);
        assertNotNull(session);
        assertSame(service, session.service);
        assertSame(browser, session.componentName);
        assertSame(registered[0], session.callback);

        registered[0].onRelationshipValidationResult(2, Uri.parse("https://example.com"), true, null);
        // The relayed call is seen only after the main looper has been drained, so the looper is
        // idled before the check.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, validated[0]);
    }
}
