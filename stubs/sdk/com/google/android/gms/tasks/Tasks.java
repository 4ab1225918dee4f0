// Stand-in for Google Play services Tasks (not served here).
package com.google.android.gms.tasks;

/**
 * Lacks the library's await, call and whenAll.
 */
public final class Tasks {
    private Tasks() {
    }

    public static <TResult> Task<TResult> forResult(TResult result) {
        CompletableTask<TResult> task = new CompletableTask<>();
        task.complete(result, null);
        return task;
    }

    public static <TResult> Task<TResult> forException(Exception e) {
        CompletableTask<TResult> task = new CompletableTask<>();
        task.complete(null, e);
        return task;
    }
}
