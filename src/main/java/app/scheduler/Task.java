package app.scheduler;

import kotlinx.coroutines.scheduling.TaskContext;

/**
 * taskContext must be non-null: WorkQueue reads its task mode on add and poll.
 */
public abstract class Task implements Runnable {
	public TaskContext taskContext;
	public long submissionTime;

	public Task(long submissionTime, TaskContext taskContext) {
		this.submissionTime = submissionTime;
		this.taskContext = taskContext;
	}
}
