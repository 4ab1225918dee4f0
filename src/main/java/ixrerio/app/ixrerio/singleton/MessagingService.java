/*
 * Receives Firebase Cloud Messaging messages and picks a NotificationSender from the "handler"
 * entry of the data payload. It passes that sender the application context and the full data map.
 * Messages with an empty data map are dropped before any sender is built. Exceptions from the
 * sender are caught and logged, so they do not leave onMessageReceived. On a new registration
 * token, the service only calls toggle with TRUE on the token-refresh preference; it does not
 * store the token string.
 */
package ixrerio.app.ixrerio.singleton;

import push.PushSender;

import com.google.firebase.messaging.RemoteMessage;

import kotlin.jvm.internal.Intrinsics;

import handlers.CommentHandler;
import handlers.DefaultHandler;
import handlers.DeleteCommentHandler;
import handlers.UpdateHandler;

import logging.Logger2;

import android.content.Context;

import com.google.firebase.messaging.FirebaseMessagingService;

import app.notif.NotificationSender;

import java.util.Map;


import app.data.AppPrefs;

import ixrerio.app.ixrerio.model.pref.TogglePref;

public final class MessagingService extends FirebaseMessagingService {
    @Override
    public final void onMessageReceived(RemoteMessage remoteMessage) {
        // An empty data map returns here, so no sender runs and nothing is logged.
        if (remoteMessage.getData().isEmpty()) {
            return;
        }
        String handler = remoteMessage.getData().get("handler");
        NotificationSender sender = null;
        if (handler != null) {
            // Each known value picks a sender class and an int argument. "targeted_notif" and
            // "notif" both use PushSender and differ only in the boolean.
            switch (handler) {
                case "anime_update":
                    sender = new UpdateHandler(25);
                    break;
                case "targeted_notif":
                    sender = new PushSender(7, true);
                    break;
                case "notif":
                    sender = new PushSender(7, false);
                    break;
                case "reply":
                    sender = new UpdateHandler(26);
                    break;
                case "comment":
                    sender = new CommentHandler(25);
                    break;
                case "delete_comment":
                    sender = new DeleteCommentHandler(25);
                    break;
                default:
                    break;
            }
        }
        // Missing or unknown handlers use the default sender
        if (sender == null) {
            sender = new DefaultHandler(25);
        }
        try {
            Context applicationContext = getApplicationContext();
            Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
            Map map = remoteMessage.getData();
            Intrinsics.checkNotNullExpressionValue(map, "getData(...)");
            sender.onMessageReceived(applicationContext, map);
        } catch (Exception e) {
            // Only the exception message is logged; the stack trace is not kept.
            Logger2.log("FCM Message Error: ", e.getMessage());
        }
    }

    @Override
    public final void onNewToken(String str) {
        // The token is checked for null and otherwise unused; only the preference changes.
        Intrinsics.checkNotNullParameter(str, "token");
        ((TogglePref) AppPrefs.tokenRefreshPref.getValue()).toggle(Boolean.TRUE);
    }
}
