/*
 * Contract for handling a received message, given as a data map together with a Context.
 */
package app.notif;

import android.content.Context;

import java.util.Map;

public interface NotificationSender {
    void onMessageReceived(Context context, Map data);
}
