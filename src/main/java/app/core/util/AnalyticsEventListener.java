/*
 * Declares one callback that takes an event name, an extra string and a Bundle.
 */
package app.core.util;

import android.os.Bundle;

public interface AnalyticsEventListener {
    void onEvent(String eventName, String extra, Bundle bundle);
}
