package app.scheduler;

import kotlinx.coroutines.scheduling.CoroutineScheduler;
import kotlinx.coroutines.scheduling.TaskContext;
import kotlinx.coroutines.scheduling.TasksKt;

/** kotlinx.coroutines' CoroutineScheduler (worker pool) under the name the dispatchers call. */
public final class b_2 {
    public final CoroutineScheduler real;

    public b_2(int corePoolSize, int maxPoolSize, long idleWorkerKeepAliveNs, String schedulerName) {
        this.real = new CoroutineScheduler(corePoolSize, maxPoolSize, idleWorkerKeepAliveNs, schedulerName);
    }

    /** dispatch(block, taskContext = default, tailDispatch) with Kotlin's default-arguments mask. */
    public static void f(b_2 scheduler, Runnable block, boolean tailDispatch, int defaultsMask) {
        // Bit 2 leaves taskContext at NonBlockingContext (it is never passed here), bit 4 tailDispatch at false.
        scheduler.real.dispatch(block, TasksKt.NonBlockingContext, (defaultsMask & 4) == 0 && tailDispatch);
    }

    public final void d(Runnable block, TaskContext taskContext, boolean tailDispatch) {
        real.dispatch(block, taskContext, tailDispatch);
    }
}
