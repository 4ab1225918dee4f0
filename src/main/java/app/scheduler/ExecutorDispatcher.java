/*
 * Abstract coroutine dispatcher that hands every block to the shared scheduler field as a
 * non-blocking task.
 */
package app.scheduler;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.ExecutorCoroutineDispatcher;

import kotlinx.coroutines.scheduling.CoroutineScheduler;
import kotlinx.coroutines.scheduling.TasksKt;

public abstract class ExecutorDispatcher extends ExecutorCoroutineDispatcher {
	/**
	 * Must be assigned before the first dispatch, since both dispatch methods read it directly and
	 * would throw NullPointerException while it is null.
	 */
	public CoroutineScheduler scheduler;

	@Override
	public final void dispatch(CoroutineContext context, Runnable block) {
		// dispatch and dispatchYield differ only in the tailDispatch flag.
		scheduler.dispatch(block, TasksKt.NonBlockingContext, false);
	}

	@Override
	public final void dispatchYield(CoroutineContext context, Runnable runnable) {
		scheduler.dispatch(runnable, TasksKt.NonBlockingContext, true);
	}
}
