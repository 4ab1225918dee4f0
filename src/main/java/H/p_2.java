package H;

import androidx.core.app.NotificationCompat;

/** androidx NotificationCompat.BigTextStyle under its alias: E is the big text (r_2.e applies it). */
public final class p_2 extends NotificationCompat.BigTextStyle {
    public CharSequence E;

    public p_2(int unused) {
    }
}
