package app.scheduler;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.ExecutorCoroutineDispatcher;

import app.scheduler.b_2;

public abstract class ExecutorDispatcher extends ExecutorCoroutineDispatcher {
	public b_2 scheduler;

	@Override
	public final void dispatch(CoroutineContext context, Runnable block) {
		// v and w differ only in the boolean and the last int passed to f.
		b_2.f(scheduler, block, false, 6);
	}

	@Override
	public final void dispatchYield(CoroutineContext context, Runnable runnable) {
		b_2.f(scheduler, runnable, true, 2);
	}
}
