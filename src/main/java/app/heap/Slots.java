package app.heap;

import app.context.AppContext;
import app.model.Task;

/** Parallel arrays of values and tasks, one entry per slot. */
public final class Slots {
    /**
     * Both arrays have length n; entry k of items pairs with entry k of tasks.
     */
    public final Object[] items;
    public final Task[] tasks;

    public Slots(int n, AppContext appContext) {
        this.items = new Object[n];
        this.tasks = new Task[n];
    }
}
