/*
 * Runs PageRefresher in a blocking coroutine with an owner whose dispatcher flow emits "a" then
 * "b". It checks that onRefresh received both values in that order.
 */
package libpieces;

import static org.junit.Assert.*;

import app.network.fetch.PageOwner;
import app.network.fetch.PageRefresherKt;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import org.junit.Test;

public class PageRefresherTest {
    @Test
    public void handsEveryRefreshSignalToTheOwner() throws Exception {
        List<Object> seen = new ArrayList<>();
        PageOwner owner = new PageOwner() {
            @Override public Flow<Object> getDispatcher() { return FlowKt.flowOf(new Object[] {"a", "b"}); }
            // Returns Unit at once rather than suspending, so collection moves straight on to the
            // next value.
            @Override public Object onRefresh(Object value, Continuation<? super Unit> cont) { seen.add(value); return Unit.INSTANCE; }
        };
        // runBlocking blocks the test thread until the block and its children complete, so seen is
        // final before the assert.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, cont) -> PageRefresherKt.PageRefresher((CoroutineScope) scope, owner, cont));
        assertEquals(List.of("a", "b"), seen);
    }
}
