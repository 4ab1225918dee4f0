package app.dialog;

import ixrerio.app.ixrerio.model.anime.AnimeComment;

/**
 * Never suspends. It passes layout 2131558468 with a CommentActionHandler to m4.e_2.d; that
 * constructor fixes the handler's class id at 3.
 */
public final class CommentDialogCoroutine extends E7.h_2 implements M7.p_2 {
    public final M7.a_2 $callback;
    public final AnimeComment $comment;

    public CommentDialogCoroutine(M7.a_2 callback, AnimeComment comment, C7.d_2 completion) {
        super(2, completion);
        this.$callback = callback;
        this.$comment = comment;
    }

    @Override
    public final C7.d_2 create(Object value, C7.d_2 completion) {
        return new CommentDialogCoroutine(this.$callback, this.$comment, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        CommentDialogCoroutine coroutine = (CommentDialogCoroutine) this.create((W7.v_2) scope, (C7.d_2) completion);
        y7.l unit = y7.l.a;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        D7.a_2 suspended = D7.a_2.COROUTINE_SUSPENDED;
        U7.j_2.n(result);
        m4.e_2.d(2131558468, new CommentActionHandler(this.$callback, this.$comment));
        return y7.l.a;
    }
}
