/*
 * Builds a WorkManagerImpl whose executors run tasks on the calling thread, so database writes and
 * alarm calls finish before each assertion. It then schedules alarms for two stored work specs and
 * cancels one of them.
 */
package libpieces;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.content.Context;
import androidx.work.Configuration;
import androidx.work.alarms.AlarmUtils;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.model.WorkSpec;
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor;
import java.util.concurrent.Executor;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AlarmUtilsTest {
    @Test
    public void schedulesAndCancelsTheAlarmOfAWorkSpec() {
        Context context = RuntimeEnvironment.getApplication();
        // Runnable::run executes each submitted task immediately on the test thread, so nothing is
        // left queued.
        Executor direct = Runnable::run;
        WorkManagerImpl workManager = new WorkManagerImpl(context,
                new Configuration.Builder().setExecutor(direct).build(), new WorkManagerTaskExecutor(direct), true);
        AlarmManager alarms = context.getSystemService(AlarmManager.class);
        // Both work ids exist in the database before their alarms are scheduled.
        workManager.getWorkDatabase().workSpecDao().insertWorkSpec(new WorkSpec("work-a", "Worker"));
        workManager.getWorkDatabase().workSpecDao().insertWorkSpec(new WorkSpec("work-b", "Worker"));

        AlarmUtils.scheduleAlarm(context, workManager, "work-a", 5000L);
        AlarmUtils.scheduleAlarm(context, workManager, "work-b", 9000L);
        // System ids are handed out from 0 in scheduling order: work-a gets 0 and work-b gets 1,
        // each stored against its work id.
        assertEquals(0, workManager.getWorkDatabase().systemIdInfoDao().getSystemIdInfo("work-a").systemId);
        assertEquals(1, workManager.getWorkDatabase().systemIdInfoDao().getSystemIdInfo("work-b").systemId);
        assertEquals(2, shadowOf(alarms).getScheduledAlarms().size());
        // The next scheduled alarm is the earliest trigger, 5000 for work-a.
        assertEquals(5000L, shadowOf(alarms).peekNextScheduledAlarm().triggerAtTime);

        // cancelAlarm takes the system id 0 given to work-a; afterwards only work-b's alarm at
        // 9000 remains.
        AlarmUtils.cancelAlarm(0, context, "work-a");
        assertEquals(1, shadowOf(alarms).getScheduledAlarms().size());
        assertEquals(9000L, shadowOf(alarms).peekNextScheduledAlarm().triggerAtTime);
    }
}
