/*
 * Holds a single DefaultDispatcher that all callers share; the private constructor keeps the class
 * itself from being instantiated.
 */
package app.scheduler;

/** The one default scheduler dispatcher (kotlinx.coroutines' DefaultScheduler). */
public final class DefaultScheduler {
    public static final DefaultDispatcher INSTANCE = new DefaultDispatcher();

    private DefaultScheduler() {
    }
}
