package D5;

import android.app.PendingIntent;

import com.google.android.play.core.appupdate.AppUpdateInfo;

/**
 * Play's AppUpdateInfo as the update code reads it: a = update availability, b = the immediate
 * update's intent (Play keeps it to itself; none without an update), c = the flow was started.
 */
public final class a_2 {
    public final AppUpdateInfo info;
    public final int a;
    public final PendingIntent b;
    public boolean c;

    public a_2(AppUpdateInfo info) {
        this.info = info;
        this.a = info.updateAvailability();
        this.b = null;
    }
}
