/*
 * Checks the combined coroutine context chain: lookup by key, fold order, removing keys, printing
 * and equality. It then checks plus with an interceptor and with an element that replaces one of
 * the same key.
 */
package libpieces;

import static org.junit.Assert.*;

import C7.CombinedContext;
import java.util.ArrayList;
import java.util.List;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineName;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;
import org.junit.Test;

/** C7.CombinedContext, the coroutine context chain: get, fold, minusKey, plus, equals. */
public class ContextChainTest {
    @Test
    public void findsFoldsAndRemovesElements() {
        CoroutineName name = new CoroutineName("a");
        Job job = JobKt.Job(null);
        // Two distinct keys, Job and CoroutineName, so each lookup below finds exactly one
        // element.
        CombinedContext chain = new CombinedContext(job, name);

        assertSame(name, chain.get(CoroutineName.Key));
        assertSame(job, chain.get(Job.Key));
        List<Object> seen = new ArrayList<>();
        // The lambda records each element it is handed, so seen holds the visiting order: name
        // first, then job.
        chain.fold(seen, (acc, element) -> { seen.add(element); return acc; });
        assertEquals(List.of(name, job), seen);
        // Removing one key from a two-element chain returns the remaining element by itself, not a
        // chain.
        assertSame(name, chain.minusKey(Job.Key));
        assertSame(job, chain.minusKey(CoroutineName.Key));
        assertTrue(chain.toString().startsWith("[CoroutineName(a), "));
        // Two chains built from the same elements compare equal.
        assertEquals(new CombinedContext(job, name), new CombinedContext(job, name));

        // plus keeps the interceptor outermost and replaces an element with the same key
        CoroutineContext more = chain.plus(Dispatchers.getIO()).plus(new CoroutineName("b"));
        // The interceptor stays the outer element even though a name was added after it.
        assertSame(Dispatchers.getIO(), ((CombinedContext) more).element);
        // The new name b replaces a, and the job is kept.
        assertEquals("b", more.get(CoroutineName.Key).getName());
        assertSame(job, more.get(Job.Key));
    }
}
