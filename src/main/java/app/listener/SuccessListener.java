/*
 * Adapts a Task success callback to a Kotlin function: each result goes to function unchanged, and
 * the function's return value is dropped.
 */
package app.listener;

import com.google.android.gms.tasks.OnSuccessListener;
import kotlin.jvm.functions.Function1;

/**
 * A Task success listener that hands the result to a function (Function1); kind is the id it is built
 * with (23 for the App Check token, whose function is CallbackFunction).
 */
public final class SuccessListener implements OnSuccessListener<Object> {
    public final Function1 function;
    public final int kind;

    public SuccessListener(Function1 function, int kind) {
        this.function = function;
        this.kind = kind;
    }

    @Override
    public void onSuccess(Object result) {
        function.invoke(result);
    }
}
