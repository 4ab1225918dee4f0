package app.heap;

import app.scheduler.ExecutorDispatcher;
import app.scheduler.b_2;
import java.util.concurrent.Executor;
import kotlinx.coroutines.scheduling.TasksKt;

/**
 * kotlinx.coroutines' SchedulerCoroutineDispatcher: an ExecutorDispatcher over its own
 * CoroutineScheduler, sized like Dispatchers.Default unless told otherwise.
 */
public class l extends ExecutorDispatcher {
    public l() {
        this(TasksKt.CORE_POOL_SIZE, TasksKt.MAX_POOL_SIZE, TasksKt.IDLE_WORKER_KEEP_ALIVE_NS, "DefaultDispatcher");
    }

    public l(int corePoolSize, int maxPoolSize, long idleWorkerKeepAliveNs, String schedulerName) {
        this.scheduler = new b_2(corePoolSize, maxPoolSize, idleWorkerKeepAliveNs, schedulerName);
    }

    @Override
    public Executor getExecutor() {
        return scheduler.real;
    }

    @Override
    public void close() {
        scheduler.real.close();
    }
}
