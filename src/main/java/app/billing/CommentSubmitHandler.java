/*
 * Callback that takes comment text and a push function and starts a SubmitCommentTask for the
 * captured activity and comment. It launches the task in the activity's lifecycle scope and
 * returns Unit at once without waiting for the submission, so the work stops if that lifecycle is
 * destroyed.
 */
package app.billing;

import androidx.lifecycle.LifecycleOwnerKt;

import ixrerio.app.ixrerio.model.anime.AnimeComment;
import ixrerio.app.ixrerio.ui.main.MainActivity;

import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class CommentSubmitHandler implements Function2<Object, Object, Object> {
    public final MainActivity activity;
    public final AnimeComment comment;

    public CommentSubmitHandler(MainActivity this_activity, AnimeComment this_comment) {
        this.activity = this_activity;
        this.comment = this_comment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Both arguments are cast unchecked, so a non-String text or a non-Function1 push throws
        // ClassCastException here.
        String commentText = (String) obj;
        Function1 push = (Function1) obj2;
        int i10 = MainActivity.defaultValue;
        Intrinsics.checkNotNullParameter(this.activity, "this$0");
        Intrinsics.checkNotNullParameter(this.comment, "$animeComment");
        Intrinsics.checkNotNullParameter(commentText, "content");
        Intrinsics.checkNotNullParameter(push, "push");
        // Starts at once with default start, and the task is given a null continuation because
        // launch supplies its own.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this.activity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SubmitCommentTask(this.activity, commentText, this.comment, push, null));
        return Unit.INSTANCE;
    }
}
