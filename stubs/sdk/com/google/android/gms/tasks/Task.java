// Stand-in for Google Play services Tasks (com.google.android.gms:play-services-tasks), not served
// here: a completed-or-pending result with success/failure/complete listeners, as the app uses it.
package com.google.android.gms.tasks;

import java.util.concurrent.Executor;

/**
 * The real Task also has continueWith, onSuccessTask and the canceled listeners; only these
 * members exist in this stub.
 */
public abstract class Task<TResult> {
    public abstract boolean isComplete();

    public abstract boolean isSuccessful();

    public abstract boolean isCanceled();

    public abstract TResult getResult();

    /** The result, or the failure when it is of the given type. */
    public <X extends Throwable> TResult getResult(Class<X> failureType) throws X {
        Exception failure = getException();
        if (failure != null && failureType.isInstance(failure)) {
            throw failureType.cast(failure);
        }
        return getResult();
    }

    public abstract Exception getException();

    public abstract Task<TResult> addOnSuccessListener(OnSuccessListener<? super TResult> listener);

    public abstract Task<TResult> addOnSuccessListener(Executor executor, OnSuccessListener<? super TResult> listener);

    public abstract Task<TResult> addOnFailureListener(OnFailureListener listener);

    public abstract Task<TResult> addOnFailureListener(Executor executor, OnFailureListener listener);

    public abstract Task<TResult> addOnCompleteListener(OnCompleteListener<TResult> listener);

    public abstract Task<TResult> addOnCompleteListener(Executor executor, OnCompleteListener<TResult> listener);

    public abstract <TContinuationResult> Task<TContinuationResult> continueWithTask(
            Executor executor, Continuation<TResult, Task<TContinuationResult>> continuation);
}
