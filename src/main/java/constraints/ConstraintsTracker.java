package constraints;

import android.content.Context;

import androidx.work.impl.constraints.WorkConstraintsCallback;
import androidx.work.impl.constraints.WorkConstraintsTracker;
import androidx.work.impl.utils.taskexecutor.TaskExecutor;

/** WorkManager's WorkConstraintsTracker: tracks whether the constraints of work specs are met. */
public class ConstraintsTracker extends WorkConstraintsTracker {
    public ConstraintsTracker(Context context, TaskExecutor taskExecutor, WorkConstraintsCallback callback) {
        super(context, taskExecutor, callback);
    }
}
