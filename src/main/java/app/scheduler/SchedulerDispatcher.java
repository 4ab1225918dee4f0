package app.scheduler;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineDispatcher;

import app.scheduler.d_2;
import app.scheduler.j_2;

public final class SchedulerDispatcher extends CoroutineDispatcher {
    /**
     * Single shared instance; both methods hand work to d_2.F.scheduler.
     */
    public static final SchedulerDispatcher INSTANCE = new SchedulerDispatcher();

    @Override
    public final void dispatch(CoroutineContext context, Runnable block) {
        d_2.F.scheduler.d(block, j_2.h, false);
    }

    @Override
    public final void dispatchYield(CoroutineContext context, Runnable block) {
        // Same as v except that the last flag is true.
        d_2.F.scheduler.d(block, j_2.h, true);
    }
}
