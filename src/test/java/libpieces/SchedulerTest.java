/*
 * Checks a work queue's extraction order and its count of blocking tasks, then that two
 * dispatchers run blocks on scheduler worker threads. The tasks differ only in context, one
 * non-blocking and one blocking.
 */
package libpieces;

import static org.junit.Assert.*;

import app.scheduler.RunnableTask;
import app.scheduler.SchedulerDispatcher;
import app.scheduler.WorkQueue;
import app.scheduler.DefaultScheduler;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.scheduling.TasksKt;
import org.junit.Test;

public class SchedulerTest {
    @Test
    public void workQueueKeepsOrderAndCountsBlockingTasks() {
        WorkQueue queue = new WorkQueue();
        RunnableTask a = new RunnableTask(() -> { }, 1, TasksKt.NonBlockingContext);
        RunnableTask b = new RunnableTask(() -> { }, 2, TasksKt.BlockingContext);
        // Both adds return null, so neither task is pushed out of the queue.
        assertNull(queue.add(a));
        assertNull(queue.add(b));
        // With true, index 0, which holds the non-blocking a, yields nothing, while index 1 yields
        // the blocking b; a stays for pollBuffer.
        assertNull(queue.tryExtractAt(0, true));
        assertSame(b, queue.tryExtractAt(1, true));
        assertSame(a, queue.pollBuffer());
        assertNull(queue.pollBuffer());
        // Read through the static updater, the counter is back to zero once the only blocking task
        // has been taken.
        assertEquals(0, WorkQueue.BLOCKING_TASKS_IN_BUFFER.get(queue));
    }

    @Test
    public void dispatchersRunBlocksOnSchedulerWorkers() throws Exception {
        // The latch waits for both blocks, for ten seconds at most; the array carries the thread
        // names out of the lambdas.
        CountDownLatch done = new CountDownLatch(2);
        String[] threads = new String[2];
        DefaultScheduler.INSTANCE.dispatch(EmptyCoroutineContext.INSTANCE, () -> { threads[0] = Thread.currentThread().getName(); done.countDown(); });
        SchedulerDispatcher.INSTANCE.dispatch(EmptyCoroutineContext.INSTANCE, () -> { threads[1] = Thread.currentThread().getName(); done.countDown(); });
        assertTrue(done.await(10, TimeUnit.SECONDS));
        assertTrue(threads[0], threads[0].startsWith("DefaultDispatcher-worker"));
        assertTrue(threads[1], threads[1].startsWith("DefaultDispatcher-worker"));
    }
}
