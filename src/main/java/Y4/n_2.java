package Y4;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;

import java.util.concurrent.Executor;

/**
 * Play services' Task implementation under its alias, over a real Task: f = addOnSuccessListener
 * (executor, listener), b = addOnSuccessListener(listener), d = addOnFailureListener,
 * h (or submit) = continueWithTask. The result of each is again an n_2.
 */
public final class n_2<T> extends Task<T> {
    private final Task<T> task;

    public n_2(Task<T> task) {
        this.task = task;
    }

    public n_2<T> f(Executor executor, OnSuccessListener<? super T> listener) {
        task.addOnSuccessListener(executor, listener);
        return this;
    }

    public n_2<T> b(OnSuccessListener<? super T> listener) {
        task.addOnSuccessListener(listener);
        return this;
    }

    public n_2<T> d(OnFailureListener listener) {
        task.addOnFailureListener(listener);
        return this;
    }

    public <R> n_2<R> h(Executor executor, Continuation<T, Task<R>> continuation) {
        return new n_2<>(task.continueWithTask(executor, continuation));
    }

    /** continueWithTask under the other name the code calls it by. */
    public <R> n_2<R> submit(Executor executor, Continuation<T, Task<R>> continuation) {
        return h(executor, continuation);
    }

    @Override
    public boolean isComplete() {
        return task.isComplete();
    }

    @Override
    public boolean isSuccessful() {
        return task.isSuccessful();
    }

    @Override
    public boolean isCanceled() {
        return task.isCanceled();
    }

    @Override
    public T getResult() {
        return task.getResult();
    }

    @Override
    public Exception getException() {
        return task.getException();
    }

    @Override
    public n_2<T> addOnSuccessListener(OnSuccessListener<? super T> listener) {
        return b(listener);
    }

    @Override
    public n_2<T> addOnSuccessListener(Executor executor, OnSuccessListener<? super T> listener) {
        return f(executor, listener);
    }

    @Override
    public n_2<T> addOnFailureListener(OnFailureListener listener) {
        return d(listener);
    }

    @Override
    public n_2<T> addOnFailureListener(Executor executor, OnFailureListener listener) {
        task.addOnFailureListener(executor, listener);
        return this;
    }

    @Override
    public n_2<T> addOnCompleteListener(OnCompleteListener<T> listener) {
        task.addOnCompleteListener(listener);
        return this;
    }

    @Override
    public n_2<T> addOnCompleteListener(Executor executor, OnCompleteListener<T> listener) {
        task.addOnCompleteListener(executor, listener);
        return this;
    }

    @Override
    public <R> Task<R> continueWithTask(Executor executor, Continuation<T, Task<R>> continuation) {
        return h(executor, continuation);
    }
}
