package androidx.work.alarms;

import androidx.work.impl.utils.taskexecutor.TaskExecutor;

/** The system-alarm dispatcher's part the constraints handler uses: WorkManager's task executor. */
public class BaseHomeFragment {
    public final TaskExecutor workAccess;

    public BaseHomeFragment(TaskExecutor workAccess) {
        this.workAccess = workAccess;
    }
}
