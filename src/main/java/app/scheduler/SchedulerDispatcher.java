package app.scheduler;

import C7.i_2;

import W7.t_2;

import app.scheduler.d_2;
import app.scheduler.j_2;

public final class SchedulerDispatcher extends t_2 {
    /**
     * Single shared instance; both methods hand work to d_2.F.scheduler.
     */
    public static final SchedulerDispatcher INSTANCE = new SchedulerDispatcher();

    @Override
    public final void v(i_2 context, Runnable block) {
        d_2.F.scheduler.d(block, j_2.h, false);
    }

    @Override
    public final void w(i_2 context, Runnable block) {
        // Same as v except that the last flag is true.
        d_2.F.scheduler.d(block, j_2.h, true);
    }
}
