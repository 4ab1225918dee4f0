// Stand-in for Google Play services Tasks (not served here).
package com.google.android.gms.tasks;

public final class Tasks {
    private Tasks() {
    }

    public static <TResult> Task<TResult> forResult(TResult result) {
        zzw<TResult> task = new zzw<>();
        task.complete(result, null);
        return task;
    }

    public static <TResult> Task<TResult> forException(Exception e) {
        zzw<TResult> task = new zzw<>();
        task.complete(null, e);
        return task;
    }
}
