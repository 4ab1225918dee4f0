/*
 * Schedules and cancels exact wake-up alarms for work items. Each alarm is keyed by an integer
 * system id that the work database stores per workSpecId. scheduleAlarm either reuses a stored id,
 * cancelling its old alarm first, or takes a new id from a persisted counter. It then registers a
 * PendingIntent for the service intent from AlarmCommands.createAlarmIntent. cancelAlarm rebuilds
 * that PendingIntent from the same id and intent to find it, so both methods must build the intent
 * the same way to match.
 */
package androidx.work.alarms;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import androidx.work.impl.WorkDatabase;

import androidx.work.impl.utils.IdGenerator;
import androidx.work.Logger;
import androidx.work.impl.model.Preference;
import androidx.work.impl.model.SystemIdInfo;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.model.SystemIdInfoDao;

public abstract class AlarmUtils {
    public static final String TAG = Logger.tagWithPrefix("Alarms");

    public static void cancelAlarm(int alarmId, Context context, String workSpecId) {
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        Intent alarmIntent = AlarmCommands.createAlarmIntent(context, workSpecId);
        // FLAG_NO_CREATE returns null instead of creating a PendingIntent when no matching one
        // exists, so cancelling an alarm that was never set returns early and does nothing.
        PendingIntent pendingIntent = PendingIntent.getService(context, alarmId, alarmIntent, PendingIntent.FLAG_NO_CREATE
                | PendingIntent.FLAG_IMMUTABLE);
        if (pendingIntent == null || alarmManager == null) {
            return;
        }
        Logger.get().debug(TAG, "Cancelling existing alarm with (workSpecId, systemId) ("
                + workSpecId + ", " + alarmId + ")", new Throwable[0]);

        alarmManager.cancel(pendingIntent);
    }

    public static void scheduleAlarm(Context context, WorkManagerImpl workManager, String workSpecId, long triggerAtMillis) {
        int alarmId;
        WorkDatabase database = workManager.getWorkDatabase();
        SystemIdInfoDao systemIdInfoDao = database.systemIdInfoDao();
        SystemIdInfo systemIdInfo = systemIdInfoDao.getSystemIdInfo(workSpecId);

        if (systemIdInfo != null) {
            alarmId = systemIdInfo.systemId;
            // Cancelling before registering again under the same id drops the earlier trigger
            // time, so only the new one fires.
            cancelAlarm(alarmId, context, workSpecId);
        } else {
            // Allocates the next alarm id, wrapping around at Integer.MAX_VALUE.
            synchronized (IdGenerator.class) {
                database.beginTransaction();
                try {
                    Long storedId = database.preferenceDao().getLongValue("next_alarm_manager_id");
                    if (storedId != null) {
                        alarmId = storedId.intValue();
                    } else {
                        alarmId = 0;
                    }
                    // The counter wraps: a stored 2147483647 gives this alarm that id and stores 0
                    // for the next one. A missing counter gives id 0 and stores 1.
                    int nextId = alarmId == Integer.MAX_VALUE ? 0 : alarmId + 1;
                    database.preferenceDao().insertPreference(new Preference("next_alarm_manager_id", nextId));
                    database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                }
            }
            // The workSpecId-to-id mapping is written after the counter transaction and outside
            // it.
            systemIdInfoDao.insertSystemIdInfo(new SystemIdInfo(workSpecId, alarmId));
        }
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        Intent alarmIntent = AlarmCommands.createAlarmIntent(context, workSpecId);
        // FLAG_UPDATE_CURRENT reuses the PendingIntent identity for this id and only refreshes the
        // intent's extras.
        PendingIntent pendingIntent = PendingIntent.getService(context, alarmId, alarmIntent, PendingIntent.FLAG_IMMUTABLE
                | PendingIntent.FLAG_UPDATE_CURRENT);

        if (alarmManager == null) {
            return;
        }

        // RTC_WAKEUP, so triggerAtMillis is wall-clock milliseconds since the epoch.
        alarmManager.setExact(AlarmManager.RTC_WAKEUP, triggerAtMillis, pendingIntent);
    }
}
