package app.notif;

import android.content.Context;

import java.util.Map;

/**
 * Implementations get a context and an untyped data map; which keys the map must hold is up to
 * each implementation. MessagingService calls send, which hands the map to onMessageReceived.
 */
public interface NotificationSender {
    default void send(Context context, Map data) { onMessageReceived(context, data); }

    /** The handler itself (PushDispatcher, ImageAndPushHandler and the handlers package). */
    void onMessageReceived(Context context, Map data);
}
