package androidx.work.alarms;

import android.content.Context;

import androidx.work.impl.constraints.WorkConstraintsTracker;
import androidx.work.Logger;

/**
 * Holds the context, the service start id, and a constraints tracker built from the dispatcher's
 * taskExecutor, with null as its third argument.
 */
public final class ConstraintsCmdHandler {
    public static final String TAG = Logger.tagWithPrefix("ConstraintsCmdHandler");

    public final Context context;
    public final int startId;
    public final WorkConstraintsTracker constraintsTracker;

    public ConstraintsCmdHandler(Context context, int startId, AlarmDispatcher dispatcher) {
        this.context = context;
        this.startId = startId;
        this.constraintsTracker = new WorkConstraintsTracker(context, dispatcher.taskExecutor, null);
    }
}
