package H;

import android.app.Notification;
import android.content.Context;

import androidx.core.app.NotificationManagerCompat;

/** androidx NotificationManagerCompat under its alias: a(id, notification) = notify. */
public final class G_2 {
    private final NotificationManagerCompat manager;

    public G_2(Context context) {
        this.manager = NotificationManagerCompat.from(context);
    }

    @android.annotation.SuppressLint("MissingPermission")
    public void a(int id, Notification notification) {
        manager.notify(id, notification);
    }
}
