/*
 * Linked stack cells: each holds one task and points to the next listener.
 */
package futures;

/** One listener cell of a ResolvableFuture's listener stack (AbstractResolvableFuture.Listener). */
public final class FutureListener {
    public Runnable task;
    public FutureListener next;
}
