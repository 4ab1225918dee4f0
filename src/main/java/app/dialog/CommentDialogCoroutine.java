/*
 * Coroutine body that opens the comment report dialog for one comment, carrying the comment and
 * the callback through to the handler that wires the dialog's buttons. create copies both captured
 * values into a fresh instance bound to the given continuation. invoke then runs that fresh
 * instance's body at once with Unit.
 */
package app.dialog;

import ixrerio.app.ixrerio.model.anime.AnimeComment;
import kotlin.jvm.functions.Function0;

/**
 * Never suspends. It passes layout 2131558468 with a CommentActionHandler to AlertDialogHelper.show; that
 * constructor fixes the handler's class id at 3.
 */
public final class CommentDialogCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final Function0 $callback;
    public final AnimeComment $comment;

    public CommentDialogCoroutine(Function0 callback, AnimeComment comment, kotlin.coroutines.Continuation completion) {
        // Arity 2 matches the Function2 shape of scope plus continuation that invoke receives.
        super(2, completion);
        this.$callback = callback;
        this.$comment = comment;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        return new CommentDialogCoroutine(this.$callback, this.$comment, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        CommentDialogCoroutine coroutine = (CommentDialogCoroutine) this.create((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) completion);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // A resume that carries a failure is rethrown here, before any dialog work starts.
        kotlin.ResultKt.throwOnFailure(result);
        m4.AlertDialogHelper.show(2131558468, new CommentActionHandler(this.$callback, this.$comment));
        return kotlin.Unit.INSTANCE;
    }
}
