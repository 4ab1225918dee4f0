/*
 * Handles a push message by parsing its JSON packet into NotificationMessageData and, if every
 * check passes, launching a job on the IO dispatcher that builds and posts the news notification.
 * The checks run in order: the notifications preference, then the user id match for targeted
 * messages, then the POST_NOTIFICATIONS permission. A message that fails any check is dropped
 * silently. Tapping the notification opens MainActivity in a new task.
 */
package push;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import androidx.core.content.ContextCompat;

import java.util.Map;

import app.ads.JsonProvider;
import app.data.AppPrefs;
import app.notif.NotificationImageTaskKt;
import app.notif.NotificationSender;
import ixrerio.app.ixrerio.model.notif.NotificationMessageData;
import ixrerio.app.ixrerio.model.pref.TogglePref;
import ixrerio.app.ixrerio.ui.main.MainActivity;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * "notif" and "targeted_notif": a news notification (title, body, image) on the news channel,
 * built off the main thread by NotificationImageTask. It needs the notif_new_anime setting on and
 * the notification permission; a targeted one is shown only to the user its user_uuid names.
 */
public final class PushSender implements NotificationSender {
    public final int kind;
    public final boolean targeted;

    public PushSender(int kind, boolean targeted) {
        this.kind = kind;
        this.targeted = targeted;
    }

    @Override
    public void onMessageReceived(Context context, Map payload) {
        // The preference is checked before parsing, so while it is off the payload is never
        // decoded.
        if (!((TogglePref) AppPrefs.lazyNotifications.getValue()).get()) {
            return;
        }
        NotificationMessageData data = JsonProvider.instance.fromJson((String) payload.get("packet"), NotificationMessageData.class);
        if (this.targeted && !data.getUser_uuid().equals(AppPrefs.getUserUuid().get())) {
            return;
        }
        // Any result other than 0, PackageManager.PERMISSION_GRANTED, drops the message.
        if (ContextCompat.checkSelfPermission(context, "android.permission.POST_NOTIFICATIONS") != 0) {
            return;
        }
        Intent intent = new Intent(context, MainActivity.class);
        // new task, clearing any existing one
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        // The data's hash is the request code, so messages with different hashes get separate
        // PendingIntents, while a matching hash reuses one and FLAG_UPDATE_CURRENT updates it.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, data.hashCode(), intent,
                PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        // A new scope is created for each message and never cancelled here, so the image download
        // and posting run apart from any lifecycle.
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(kotlinx.coroutines.Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                NotificationImageTaskKt.newsNotificationJob(context, data, pendingIntent));
    }
}
