/*
 * Saved state for ParallelRunner.run across suspensions: the action, fallback, retry delay, last
 * error and attempt counters survive here between resumes.
 */
package app.ads;

import app.concurrent.ParallelRunner;
import kotlin.jvm.functions.Function1;

public final class FetchContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public Function1 action;

    public Function1 fallback;

    public kotlin.jvm.internal.Ref.LongRef retryDelay;

    public Exception lastError;

    public int attempt;

    public int retryCount;

    public Object result;

    public int label;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit marks a resume, so run continues from the saved label rather than
        // starting over.
        this.label |= Integer.MIN_VALUE;
        return ParallelRunner.run(null, null, this);
    }

    protected FetchContinuation() {
        super(null);
    }
}
