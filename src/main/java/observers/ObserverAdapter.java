/*
 * Bridges Observer callbacks to a Kotlin function: each new value is passed on unchanged, and the
 * function's return value is dropped.
 */
package observers;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

/** An Observer handing each value to a function: ObserverAdapter(kind, fn) calls fn(value). */
public final class ObserverAdapter implements Observer<Object> {
    public final int kind;
    public final Function1 function;

    public ObserverAdapter(int kind, Function1 function) {
        this.kind = kind;
        this.function = function;
    }

    @Override
    public void onChanged(Object value) {
        // Runs on whatever thread dispatches onChanged, which is the main thread for LiveData.
        function.invoke(value);
    }
}
