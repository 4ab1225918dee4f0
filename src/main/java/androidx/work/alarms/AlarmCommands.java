/*
 * Builds the explicit intent that tells WorkManager's system alarm service that a work item's
 * delay has passed.
 */
package androidx.work.alarms;

import android.content.Context;
import android.content.Intent;

import androidx.work.impl.background.systemalarm.SystemAlarmService;

/** The commands an alarm sends to WorkManager's SystemAlarmService (its CommandHandler). */
public final class AlarmCommands {
    static final String ACTION_DELAY_MET = "ACTION_DELAY_MET";
    static final String KEY_WORKSPEC_ID = "KEY_WORKSPEC_ID";

    private AlarmCommands() {
    }

    /** The intent an alarm fires when the delay of workSpecId is over. */
    public static Intent createAlarmIntent(Context context, String workSpecId) {
        // The intent names SystemAlarmService directly instead of relying on intent matching, and
        // the work id travels as a string extra under KEY_WORKSPEC_ID.
        Intent intent = new Intent(context, SystemAlarmService.class);
        intent.setAction(ACTION_DELAY_MET);
        intent.putExtra(KEY_WORKSPEC_ID, workSpecId);
        return intent;
    }
}
