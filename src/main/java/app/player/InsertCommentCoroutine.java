/*
 * Adds one captured comment to the CommentAdapter attached to the fragment's RecyclerView. As in
 * the delete coroutine, create builds a fresh instance for each continuation, and invoke runs
 * invokeSuspend at once. invokeSuspend finishes without suspending and returns Unit.
 */
package app.player;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.ItemCardBinding;
import app.comments.CommentAdapter;

import ixrerio.app.ixrerio.model.anime.AnimeComment;
import kotlin.jvm.internal.Intrinsics;

public final class InsertCommentCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final AnimeComment comment;
    public final PlayerFragment host;

    public InsertCommentCoroutine(PlayerFragment playerFragment, AnimeComment animeComment, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.host = playerFragment;
        this.comment = animeComment;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new InsertCommentCoroutine(this.host, this.comment, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((InsertCommentCoroutine) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        // An unset binding throws UninitializedPropertyAccessException. There is no try block
        // here, so the failure propagates to the scope that launched the coroutine.
        ItemCardBinding itemCardBinding = this.host.binding;
        if (itemCardBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        RecyclerView.Adapter adapter = ((RecyclerView) itemCardBinding.authorText).getAdapter();
        // When no CommentAdapter is attached, the comment is dropped without notice. Where it
        // lands in the list is decided by addComment.
        if (adapter != null && (adapter instanceof CommentAdapter)) {
            ((CommentAdapter) adapter).addComment(this.comment);
        }
        return kotlin.Unit.INSTANCE;
    }
}
