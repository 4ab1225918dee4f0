/*
 * Launches ScopeCancelLambda on a scope with the Unconfined dispatcher. It then checks that the
 * launched Job ends cancelled and completed while the scope's own Job stays active.
 */
package app.ads;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;
import org.junit.Test;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;

public class CoroutineNamesTest {

    @Test
    public void appLambdaLaunchedThroughTheBuildersCancelsTheScopeItRunsIn() {
        // With the Unconfined dispatcher and DEFAULT start, the lambda runs at once on this
        // thread, so its cancel has already happened when the assertions run.
        CoroutineScope scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getUnconfined());
        Job scopeJob = JobKt.getJob(scope.getCoroutineContext());
        assertFalse(scopeJob.isCancelled());
        Job launched = BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ScopeCancelLambda(2, null));
        // the lambda is handed the launched coroutine as its scope, and cancels that one
        assertTrue(launched.isCancelled());
        assertTrue(launched.isCompleted());
        // A child coroutine that cancels itself does not cancel its parent's Job.
        assertFalse(scopeJob.isCancelled());
    }
}
