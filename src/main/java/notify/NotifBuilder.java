// Stands in for androidx NotificationCompat.Builder with its fields under the names the push handlers set.
package notify;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;

import androidx.core.app.NotificationCompat;

/**
 * Collects the title, text, priority, content intent, icon and flags in plain fields and pushes
 * them into NotificationCompat.Builder only when build() runs, so a change made after build()
 * needs another build().
 */
public final class NotifBuilder extends NotificationCompat.Builder {
    /** Holds the small icon and flags set on it; build() copies them into the real notification. */
    public final Notification notification;
    public CharSequence title;
    public CharSequence text;
    public int priority;
    public PendingIntent contentIntent;

    public NotifBuilder(Context context, String channelId) {
        super(context, channelId);
        // A blank Notification that holds only the icon and flags until build() copies them.
        this.notification = new Notification();
    }

    /** NotificationCompat.Builder.limitCharSequenceLength: at most 5120 characters. */
    public static CharSequence limit(CharSequence value) {
        // Longer text is cut to its first 5120 characters: a 6000-character body keeps characters
        // 0 to 5119, and null passes through.
        if (value != null && value.length() > 5120) {
            return value.subSequence(0, 5120);
        }
        return value;
    }

    /** Sets or clears a Notification flag bit (16 = FLAG_AUTO_CANCEL). */
    public void setFlag(int mask, boolean value) {
        if (value) {
            // OR sets the bits of mask, and AND with the complement clears them; all other flag
            // bits stay as they were.
            notification.flags |= mask;
        } else {
            notification.flags &= ~mask;
        }
    }

    @Override
    public Notification build() {
        setSmallIcon(notification.icon);
        setContentTitle(title);
        setContentText(text);
        setPriority(priority);
        setContentIntent(contentIntent);
        // Auto-cancel is read back out of the flags, so setFlag(16, true) makes it true.
        setAutoCancel((notification.flags & Notification.FLAG_AUTO_CANCEL) != 0);
        Notification built = super.build();
        // ORing the flags after super.build() carries bits that have no builder setter; this can
        // add bits but never clears ones the builder set.
        built.flags |= notification.flags;
        return built;
    }
}
