package app.scheduler;

import n2.m_2;

/**
 * taskContext must be non-null: WorkQueue reads its D field on add and poll.
 */
public abstract class Task implements Runnable {
	public m_2 taskContext;
	public long submissionTime;

	public Task(long submissionTime, m_2 taskContext) {
		this.submissionTime = submissionTime;
		this.taskContext = taskContext;
	}
}
