package app.scheduler;

/** The one default scheduler dispatcher (kotlinx.coroutines' DefaultScheduler); F is it. */
public final class d_2 {
    public static final DefaultDispatcher F = new DefaultDispatcher();

    private d_2() {
    }
}
