/*
 * Turns any received broadcast into a fresh start command for SystemAlarmService. The incoming
 * intent is only logged, and none of its action or extras is passed on.
 */
package androidx.work.alarms;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.work.impl.background.systemalarm.SystemAlarmService;

import androidx.work.Logger;

/**
 * Forwards every received broadcast to {@link SystemAlarmService} as an
 * ACTION_CONSTRAINTS_CHANGED command.
 */
public abstract class ConstraintProxyReceiver extends BroadcastReceiver {
    public static final String TAG = Logger.tagWithPrefix("ConstraintProxy");

    @Override
    public final void onReceive(Context context, Intent intent) {
        Logger.get().debug(TAG, String.format("onReceive : %s", intent), new Throwable[0]);
        // The new intent names the service class explicitly, so only the action set next tells the
        // service what to do.
        Intent intent2 = new Intent(context, SystemAlarmService.class);
        intent2.setAction("ACTION_CONSTRAINTS_CHANGED");
        context.startService(intent2);
    }
}
