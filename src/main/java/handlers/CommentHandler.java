/*
 * Forwards every message unchanged to an ImageAndPushHandler built with the same switch id, so
 * that handler alone decides what the payload does. The context and the raw map are passed through
 * as received.
 */
package handlers;

import android.content.Context;

import java.util.Map;

import app.core.util.ImageAndPushHandler;
import app.notif.NotificationSender;

/**
 * MessagingService's name for ImageAndPushHandler's "comment" message: a new comment for the
 * stream the player shows is inserted into its list.
 */
public final class CommentHandler implements NotificationSender {
    private final ImageAndPushHandler handler;

    public CommentHandler(int switchId) {
        this.handler = new ImageAndPushHandler(switchId);
    }

    @Override
    public void onMessageReceived(Context context, Map payload) {
        handler.onMessageReceived(context, payload);
    }
}
