/*
 * Wraps a plain Runnable as a scheduler Task that keeps its submission time and task context and
 * runs it unchanged.
 */
package app.scheduler;

import kotlinx.coroutines.DebugStringsKt;

import kotlinx.coroutines.scheduling.TaskContext;

public final class RunnableTask extends Task {
    public final Runnable runnable;

    public RunnableTask(Runnable runnable, long submissionTime, TaskContext taskContext) {
        super(submissionTime, taskContext);
        this.runnable = runnable;
    }

    @Override
    public final void run() {
        runnable.run();
    }

    @Override
    public final String toString() {
        // Renders as Task[SimpleName@hexAddress, submissionTime, taskContext] for debug output.
        return "Task[" + runnable.getClass().getSimpleName() + "@" + DebugStringsKt.getHexAddress(runnable) + ", " + submissionTime + ", "
                + taskContext + "]";
    }
}
