package app.heap;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.ThreadContextElement;

/** Parallel arrays of values and tasks, one entry per slot. */
public final class Slots {
    /**
     * Both arrays have length n; entry k of items pairs with entry k of tasks.
     */
    public final Object[] items;
    public final ThreadContextElement[] tasks;

    public Slots(int n, CoroutineContext appContext) {
        this.items = new Object[n];
        this.tasks = new ThreadContextElement[n];
    }
}
