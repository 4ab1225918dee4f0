/*
 * Removes one comment, matched by id, from the comment list shown in the fragment's RecyclerView
 * and passes the shortened list back to the CommentAdapter. The coroutine machinery calls create
 * to get a fresh instance bound to a continuation, and invoke chains create into invokeSuspend.
 * invokeSuspend does all the work in one pass without suspending and returns Unit. The comment
 * list inside the adapter's episode is changed in place, so the adapter and the episode share the
 * result.
 */
package app.player;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.ItemCardBinding;
import app.comments.CommentAdapter;

import java.util.Iterator;

import ixrerio.app.ixrerio.model.anime.AnimeComment;
import ixrerio.app.ixrerio.model.anime.EpisodeDetail;
import kotlin.jvm.internal.Intrinsics;

public final class DeleteCommentCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final long commentId;
    public final PlayerFragment host;

    public DeleteCommentCoroutine(PlayerFragment playerFragment, long j, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.host = playerFragment;
        this.commentId = j;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new DeleteCommentCoroutine(this.host, this.commentId, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((DeleteCommentCoroutine) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object animeComment;
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        // The binding check sits outside the try block, so an unset binding throws
        // UninitializedPropertyAccessException out of the coroutine rather than being logged.
        ItemCardBinding itemCardBinding = this.host.binding;
        if (itemCardBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        RecyclerView.Adapter adapter = ((RecyclerView) itemCardBinding.authorText).getAdapter();
        // With no adapter, or an adapter of another type, the coroutine ends without changing
        // anything.
        if (adapter != null && (adapter instanceof CommentAdapter)) {
            try {
                CommentAdapter commentAdapter = (CommentAdapter) adapter;
                EpisodeDetail episodeDetail = commentAdapter.episode;
                if (episodeDetail != null) {
                    // find the comment with the deleted id and drop it from the shown list
                    Iterator it = ((Iterable) episodeDetail.getComments()).iterator();
                    // The linear search stops at the first comment whose id equals commentId. With
                    // ids 4, 7, 7 and commentId 7, only the second entry is removed and the third
                    // stays.
                    while (true) {
                        if (it.hasNext()) {
                            animeComment = it.next();
                            if (((AnimeComment) animeComment).getId() == this.commentId) {
                                break;
                            }
                        } else {
                            animeComment = null;
                            break;
                        }
                    }
                    AnimeComment animeComment2 = (AnimeComment) animeComment;
                    // A missing id, for example a comment already removed, leaves the list and the
                    // adapter untouched.
                    if (animeComment2 != null) {
                        EpisodeDetail episodeDetail2 = commentAdapter.episode;
                        Intrinsics.checkNotNull(episodeDetail2);
                        // The list held by the adapter's own episode is changed in place, then the
                        // same list is handed to updateComments.
                        episodeDetail2.getComments().remove(animeComment2);
                        EpisodeDetail episodeDetail3 = commentAdapter.episode;
                        Intrinsics.checkNotNull(episodeDetail3);
                        commentAdapter.updateComments(episodeDetail3.getComments());
                    }
                }
            } catch (Exception e) {
                // Any exception from the search, the removal or the update is only logged with its
                // message, and the coroutine still completes with Unit.
                logging.Logger2.log("Failed to delete comment: ", e.getMessage());
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
