package app.scheduler;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;
import java.util.concurrent.atomic.AtomicReferenceArray;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

/**
 * Fixed-size ring buffer of 128 task slots.
 * The owner adds and polls tasks; a single slot can also be emptied by {@link #tryExtractAt}.
 * A task whose context mode is 1 counts as blocking.
 */
public final class WorkQueue {
    public static final AtomicReferenceFieldUpdater LAST_SCHEDULED_TASK = AtomicReferenceFieldUpdater.newUpdater(
            WorkQueue.class, Object.class, "lastScheduledTask");
    public static final AtomicIntegerFieldUpdater PRODUCER_INDEX = AtomicIntegerFieldUpdater.newUpdater(
            WorkQueue.class, "producerIndex");
    public static final AtomicIntegerFieldUpdater CONSUMER_INDEX = AtomicIntegerFieldUpdater.newUpdater(
            WorkQueue.class, "consumerIndex");
    public static final AtomicIntegerFieldUpdater BLOCKING_TASKS_IN_BUFFER = AtomicIntegerFieldUpdater.newUpdater(
            WorkQueue.class, "blockingTasksInBuffer");
    private volatile int blockingTasksInBuffer;
    private volatile int consumerIndex;
    private volatile Object lastScheduledTask;
    private volatile int producerIndex;
    // Ring buffer that stores the tasks.
    public final AtomicReferenceArray buffer = new AtomicReferenceArray<>(128);

    /**
     * Adds a task to the buffer; returns the task back if the buffer is full, otherwise null.
     */
    public final Task add(Task task) {
        // Indices only grow and wrap as ints, so the difference still gives the queued count
        // across overflow. Rejecting at 127 keeps one slot spare: producer 200 and consumer 73
        // means 127 queued, so the task is returned.
        if (PRODUCER_INDEX.get(this) - CONSUMER_INDEX.get(this) == 127) {
            return task;
        }
        // The counter is raised before the task is visible, so it can briefly exceed the blocking
        // tasks actually stored.
        if (task.taskContext.getTaskMode() == 1) {
            BLOCKING_TASKS_IN_BUFFER.incrementAndGet(this);
        }
        // Masking maps the index onto 0..127, so index 130 uses slot 2.
        int nextIndex = PRODUCER_INDEX.get(this) & 0x7f;
        // Wait until the slot has been cleared
        while (buffer.get(nextIndex) != null) {
            Thread.yield();
        }
        // The slot is written before the producer index advances, so a poller that sees the new
        // index finds the task.
        buffer.lazySet(nextIndex, task);
        PRODUCER_INDEX.incrementAndGet(this);
        return null;
    }

    /**
     * Retrieves and removes a task from the consuming end of the buffer, or returns null if it is empty.
     */
    public final Task pollBuffer() {
        while (true) {
            int tailLocal = CONSUMER_INDEX.get(this);
            if (tailLocal - PRODUCER_INDEX.get(this) == 0) {
                return null;
            }
            int index = tailLocal & 0x7f;
            // A failed CAS means another poller claimed this index; reread and retry.
            if (!CONSUMER_INDEX.compareAndSet(this, tailLocal, tailLocal + 1)) {
                continue;
            }
            // Nulls out slot
            // An element can be null here only if another thread emptied the slot first
            Task value = (Task) buffer.getAndSet(index, null);
            // The index is consumed but tryExtractAt already took the task, so move to the next
            // one.
            if (value == null) {
                continue;
            }
            if (value.taskContext.getTaskMode() == 1) {
                BLOCKING_TASKS_IN_BUFFER.decrementAndGet(this);
            }
            return value;
        }
    }

    /**
     * Takes the task at the given slot if its blocking flag equals {@code onlyBlocking}, otherwise returns null.
     */
    public final Task tryExtractAt(int index, boolean onlyBlocking) {
        int slot = index & 0x7f;
        AtomicReferenceArray buffer = this.buffer;
        Task task = (Task) buffer.get(slot);
        // The slot is taken only when its blocking state matches onlyBlocking.
        if (task != null && (task.taskContext.getTaskMode() == 1) == onlyBlocking) {
            do {
                // Keep retrying while the slot still holds the same task; stop once anyone else
                // has taken it.
                if (buffer.compareAndSet(slot, task, null)) {
                    if (onlyBlocking) {
                        BLOCKING_TASKS_IN_BUFFER.decrementAndGet(this);
                    }
                    return task;
                }
            } while (buffer.get(slot) == task);
        }
        return null;
    }
}
