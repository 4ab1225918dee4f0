/*
 * Coroutine body that opens the report dialog for an owner and a long value; both travel unchanged
 * through ReportDialogBinder to ReportSubmitListener. create copies both into a new instance for
 * the given continuation. invoke runs that instance's body straight away with Unit.
 */
package app.dialog;

import app.comments.ModuleProvider;

/**
 * Never suspends. It passes layout 2131558469 and a ReportDialogBinder, built from the owner and
 * value, to AlertDialogHelper.show, then returns Unit.
 */
public final class ReportDialogCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final ModuleProvider $owner;
    public final long $value;

    public ReportDialogCoroutine(ModuleProvider owner, long value, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.$owner = owner;
        this.$value = value;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        return new ReportDialogCoroutine(this.$owner, this.$value, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        ReportDialogCoroutine coroutine = (ReportDialogCoroutine) this.create((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) completion);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        // invokeSuspend's result is ignored, and Unit is returned, because the body has no
        // suspension point.
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // A resume carrying a failure is rethrown here, and no dialog is opened.
        kotlin.ResultKt.throwOnFailure(result);
        m4.AlertDialogHelper.show(2131558469, new ReportDialogBinder(this.$owner, this.$value));
        return kotlin.Unit.INSTANCE;
    }
}
