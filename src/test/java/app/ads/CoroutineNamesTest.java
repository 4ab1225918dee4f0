package app.ads;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;
import org.junit.Test;

public class CoroutineNamesTest {

    @Test
    public void appLambdaLaunchedThroughTheBuildersCancelsTheScopeItRunsIn() {
        CoroutineScope scope = W7.w_2.b(Dispatchers.getUnconfined());
        Job scopeJob = JobKt.getJob(scope.getCoroutineContext());
        assertFalse(scopeJob.isCancelled());
        Job launched = W7.w_2.n(scope, null, 0, new ScopeCancelLambda(2, null), 3);
        // the lambda is handed the launched coroutine as its scope, and cancels that one
        assertTrue(launched.isCancelled());
        assertTrue(launched.isCompleted());
        assertFalse(scopeJob.isCancelled());
    }
}
