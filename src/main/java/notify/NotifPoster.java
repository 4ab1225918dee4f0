// Stands in for androidx NotificationManagerCompat: posts a notification, creating its channel when missing.
package notify;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

import androidx.core.app.NotificationManagerCompat;

public final class NotifPoster {
    private final Context context;
    private final NotificationManagerCompat manager;

    public NotifPoster(Context context) {
        this.context = context;
        this.manager = NotificationManagerCompat.from(context);
    }

    /** Callers check POST_NOTIFICATIONS first. */
    @SuppressWarnings("MissingPermission")
    public void post(int id, Notification notification) {
        String channelId = Build.VERSION.SDK_INT >= 26 ? notification.getChannelId() : null;
        if (channelId != null && manager.getNotificationChannel(channelId) == null) {
            // The app never creates its channels elsewhere: name it after the id's last part.
            String name = channelId.substring(channelId.lastIndexOf('.') + 1);
            manager.createNotificationChannel(new NotificationChannel(channelId, name, NotificationManager.IMPORTANCE_DEFAULT));
        }
        manager.notify(id, notification);
    }
}
