/*
 * Linked list node of parked threads; volatile fields keep cross-thread reads current.
 */
package futures;

/** One waiting thread of a ResolvableFuture (AbstractResolvableFuture.Waiter). */
public final class Waiter {
    public volatile Thread thread;
    public volatile Waiter next;
}
