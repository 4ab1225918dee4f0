/*
 * Opens a dialog for a captured ResultHandler in a single step. create makes a fresh copy bound to
 * the given continuation, and invoke runs that copy's body at once with Unit. The body returns
 * Unit without suspending, so the caller continues as soon as the show call returns.
 */
package app.dialog;

import app.ui.ResultHandler;

/**
 * Never suspends. It passes layout 2131558472, together with a new ResultHandler wrapping the
 * captured one under class id 3, to AlertDialogHelper.show.
 */
public final class SheetOpenCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    /**
     * Only wrapped here, never invoked; what happens to it is decided by the ResultHandler with id
     * 3 built around it.
     */
    public final ResultHandler $binding;

    public SheetOpenCoroutine(ResultHandler binding, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.$binding = binding;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        return new SheetOpenCoroutine(this.$binding, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        SheetOpenCoroutine coroutine = (SheetOpenCoroutine) this.create((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) completion);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // A resume carrying a failure is rethrown here, and no dialog is opened.
        kotlin.ResultKt.throwOnFailure(result);
        m4.AlertDialogHelper.show(2131558472, new ResultHandler(this.$binding, 3));
        return kotlin.Unit.INSTANCE;
    }
}
