/*
 * Writes one debug line with the payload's handler value; a missing key appears as null in that
 * line. Nothing else is done with the payload.
 */
package handlers;

import android.content.Context;

import java.util.Map;

import app.notif.NotificationSender;
import logging.Logger2;

/** A data message with a missing or unknown "handler": only logged, nothing is shown. */
public final class DefaultHandler implements NotificationSender {
    public final int kind;

    public DefaultHandler(int kind) {
        this.kind = kind;
    }

    @Override
    public void onMessageReceived(Context context, Map payload) {
        Logger2.log("Unhandled FCM message: ", payload.get("handler"));
    }
}
