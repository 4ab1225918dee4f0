package app.listener;

import com.google.android.gms.tasks.OnSuccessListener;

/**
 * A Task success listener that hands the result to a function (M7.l); kind is the id it is built
 * with (23 for the App Check token, whose function is CallbackFunction).
 */
public final class SuccessListener implements OnSuccessListener<Object> {
    public final M7.l function;
    public final int kind;

    public SuccessListener(M7.l function, int kind) {
        this.function = function;
        this.kind = kind;
    }

    @Override
    public void onSuccess(Object result) {
        function.b(result);
    }
}
