/*
 * Snapshots an AppUpdateInfo at construction. availability is read once, so later changes to the
 * info are not reflected, and updateIntent is always null.
 */
package app.fcm;

import android.app.PendingIntent;

import com.google.android.play.core.appupdate.AppUpdateInfo;

/**
 * Play's AppUpdateInfo as the update code reads it: the update availability, the immediate
 * update's intent (Play keeps it to itself; none without an update) and whether the flow was
 * started.
 */
public final class AppUpdateState {
    public final AppUpdateInfo info;
    public final int availability;
    public final PendingIntent updateIntent;
    /**
     * The only mutable field; it starts false.
     */
    public boolean flowStarted;

    public AppUpdateState(AppUpdateInfo info) {
        this.info = info;
        this.availability = info.updateAvailability();
        this.updateIntent = null;
    }
}
