package app.scheduler;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineDispatcher;

import kotlinx.coroutines.scheduling.TasksKt;

public final class SchedulerDispatcher extends CoroutineDispatcher {
    /**
     * Single shared instance; both methods hand work to DefaultScheduler.INSTANCE.scheduler.
     */
    public static final SchedulerDispatcher INSTANCE = new SchedulerDispatcher();

    @Override
    public final void dispatch(CoroutineContext context, Runnable block) {
        DefaultScheduler.INSTANCE.scheduler.dispatch(block, TasksKt.BlockingContext, false);
    }

    @Override
    public final void dispatchYield(CoroutineContext context, Runnable block) {
        // Same as dispatch except that the last flag is true.
        DefaultScheduler.INSTANCE.scheduler.dispatch(block, TasksKt.BlockingContext, true);
    }
}
