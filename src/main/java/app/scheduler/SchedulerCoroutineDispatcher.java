/*
 * Runs coroutines on a CoroutineScheduler that it creates and owns, exposing that scheduler as its
 * Executor and shutting it down on close.
 */
package app.scheduler;

import java.util.concurrent.Executor;
import kotlinx.coroutines.scheduling.CoroutineScheduler;
import kotlinx.coroutines.scheduling.TasksKt;

/**
 * kotlinx.coroutines' SchedulerCoroutineDispatcher: an ExecutorDispatcher over its own
 * CoroutineScheduler, sized like Dispatchers.Default unless told otherwise.
 */
public class SchedulerCoroutineDispatcher extends ExecutorDispatcher {
    public SchedulerCoroutineDispatcher() {
        // The default sizes come from TasksKt, the values kotlinx.coroutines uses for
        // Dispatchers.Default, under the scheduler name DefaultDispatcher.
        this(TasksKt.CORE_POOL_SIZE, TasksKt.MAX_POOL_SIZE, TasksKt.IDLE_WORKER_KEEP_ALIVE_NS, "DefaultDispatcher");
    }

    public SchedulerCoroutineDispatcher(int corePoolSize, int maxPoolSize, long idleWorkerKeepAliveNs, String schedulerName) {
        // Every construction creates a new scheduler with its own worker pool, so two dispatchers
        // never share threads.
        this.scheduler = new CoroutineScheduler(corePoolSize, maxPoolSize, idleWorkerKeepAliveNs, schedulerName);
    }

    @Override
    public Executor getExecutor() {
        return scheduler;
    }

    @Override
    public void close() {
        // Closing shuts the owned scheduler's workers down.
        scheduler.close();
    }
}
