/*
 * The listener attached to a Task. The first matching branch decides, so an exception wins over
 * cancellation, and getResult is read only after a clean finish.
 */
package taskawait;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import kotlin.Result;
import kotlin.ResultKt;
import kotlinx.coroutines.CancellableContinuation;

/**
 * Resumes a waiting coroutine when the Task completes: with its exception, as cancelled, or with
 * its result (kotlinx-coroutines-play-services' await listener).
 */
public final class ContinuationCompleteListener implements OnCompleteListener<Object> {
    private final CancellableContinuation<Object> continuation;

    public ContinuationCompleteListener(CancellableContinuation continuation) {
        this.continuation = continuation;
    }

    @Override
    public void onComplete(Task<Object> task) {
        Exception exception = task.getException();
        if (exception != null) {
            continuation.resumeWith(ResultKt.createFailure(exception));
        } else if (task.isCanceled()) {
            continuation.cancel(null);
        } else {
            // The raw result goes to resumeWith because a successful kotlin.Result is represented
            // by the value itself.
            continuation.resumeWith(task.getResult());
        }
    }
}
