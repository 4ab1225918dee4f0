package app.scheduler;

import app.heap.l;

/**
 * Declares no members of its own, so all behaviour is inherited unchanged.
 */
public final class DefaultDispatcher extends l {

}
