package app.scheduler;

import C7.i_2;

import W7.L_2;

import app.scheduler.b_2;

public abstract class ExecutorDispatcher extends L_2 {
	public b_2 scheduler;

	@Override
	public final void v(i_2 context, Runnable block) {
		// v and w differ only in the boolean and the last int passed to f.
		b_2.f(scheduler, block, false, 6);
	}

	@Override
	public final void w(i_2 context, Runnable runnable) {
		b_2.f(scheduler, runnable, true, 2);
	}
}
