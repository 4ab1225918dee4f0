package W7;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/** kotlinx.coroutines' builders under the name the code calls them by. */
public final class w_2 {
    private w_2() {
    }

    /**
     * launch(scope, context, start, block): a null context is the empty one; start is the
     * CoroutineStart ordinal (0 = DEFAULT); the last argument is the Kotlin default-arguments mask.
     */
    public static Job n(CoroutineScope scope, CoroutineContext context, int start, Function2 block, int defaultsMask) {
        return BuildersKt.launch(scope, context == null ? EmptyCoroutineContext.INSTANCE : context,
                CoroutineStart.values()[start], block);
    }

    /** CoroutineScope(context). */
    public static CoroutineScope b(CoroutineContext context) {
        return CoroutineScopeKt.CoroutineScope(context);
    }

    /** scope.cancel(). */
    public static void g(CoroutineScope scope) {
        CoroutineScopeKt.cancel(scope, null);
    }
}
