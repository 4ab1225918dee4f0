/*
 * Final subclass of SchedulerCoroutineDispatcher that adds no members or behaviour of its own.
 */
package app.scheduler;

public final class DefaultDispatcher extends SchedulerCoroutineDispatcher {

}
