package H;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.graphics.Bitmap;

import androidx.core.app.NotificationCompat;

/**
 * androidx NotificationCompat.Builder under the name the notification jobs build it by: s holds the
 * small icon and the flags (applied by a()), e/f/g are the title, text and tap intent
 * (applied by a()), d = setLargeIcon, e(style) = setStyle, c(flag, on) sets a flag (16 = auto
 * cancel), b = limitCharSequenceLength, a() = build().
 */
public final class r_2 extends NotificationCompat.Builder {
    public final Notification s = new Notification();
    public CharSequence e;
    public CharSequence f;
    public PendingIntent g;

    public r_2(Context context, String channelId) {
        super(context, channelId);
    }

    public static CharSequence b(CharSequence text) {
        return NotificationCompat.Builder.limitCharSequenceLength(text);
    }

    public r_2 d(Bitmap largeIcon) {
        setLargeIcon(largeIcon);
        return this;
    }

    public r_2 e(NotificationCompat.Style style) {
        if (style instanceof p_2) {
            ((p_2) style).bigText(((p_2) style).E);
        }
        setStyle(style);
        return this;
    }

    public r_2 c(int flag, boolean on) {
        if (on) {
            s.flags |= flag;
        } else {
            s.flags &= ~flag;
        }
        return this;
    }

    public Notification a() {
        setSmallIcon(s.icon);
        setAutoCancel((s.flags & Notification.FLAG_AUTO_CANCEL) != 0);
        setContentTitle(e);
        setContentText(f);
        setContentIntent(g);
        return build();
    }
}
