package app.player;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.ItemCardBinding;
import app.comments.CommentAdapter;

import ixrerio.app.ixrerio.model.anime.AnimeComment;

/**
 * Coroutine body that adds one comment to the comment list adapter. Binding must be set. If the
 * list has no adapter or holds a different adapter, the comment is dropped without error.
 */
public final class InsertCommentCoroutine extends E7.h_2 implements M7.p_2 {
    public final AnimeComment comment;
    public final PlayerFragment host;

    public InsertCommentCoroutine(PlayerFragment playerFragment, AnimeComment animeComment, C7.d_2 continuation) {
        super(2, continuation);
        this.host = playerFragment;
        this.comment = animeComment;
    }

    @Override
    public final C7.d_2 create(Object obj, C7.d_2 continuation) {
        return new InsertCommentCoroutine(this.host, this.comment, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((InsertCommentCoroutine) create((W7.v_2) obj, (C7.d_2) obj2)).invokeSuspend(y7.l.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        D7.a_2 coroutineSingletons = D7.a_2.COROUTINE_SUSPENDED;
        U7.j_2.n(obj);
        ItemCardBinding itemCardBinding = this.host.binding;
        if (itemCardBinding == null) {
            N7.j_2.k("binding");
            throw null;
        }
        S1.A_2 adapter = ((RecyclerView) itemCardBinding.authorText).getAdapter();
        if (adapter != null && (adapter instanceof CommentAdapter)) {
            ((CommentAdapter) adapter).addComment(this.comment);
        }
        return y7.l.a;
    }
}
