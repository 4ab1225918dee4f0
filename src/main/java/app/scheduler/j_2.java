package app.scheduler;

import kotlinx.coroutines.scheduling.TaskContext;
import kotlinx.coroutines.scheduling.TasksKt;

/** The task context of blocking work (kotlinx.coroutines' BlockingContext). */
public final class j_2 {
    public static final TaskContext h = TasksKt.BlockingContext;

    private j_2() {
    }
}
