/*
 * Plain holder: it keeps the task executor given at construction in a public field and does
 * nothing else.
 */
package androidx.work.alarms;

import androidx.work.impl.utils.taskexecutor.TaskExecutor;

/** The system-alarm dispatcher's part the constraints handler uses: WorkManager's task executor. */
public class AlarmDispatcher {
    public final TaskExecutor taskExecutor;

    public AlarmDispatcher(TaskExecutor taskExecutor) {
        this.taskExecutor = taskExecutor;
    }
}
