/*
 * Turns a callback that receives a content string and a push function into a coroutine launch.
 * invoke casts both arguments, checks them for null, then starts an EpisodeDialogTask on the
 * lifecycle scope of the fragment's view. It returns Unit at once without waiting for the task.
 */
package app.player;

import androidx.lifecycle.LifecycleOwnerKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class ContentPusher implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final PlayerFragment fragment;

    public ContentPusher(PlayerFragment playerFragment) {
        this.fragment = playerFragment;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Both casts throw if the caller passes other types, and the null checks below throw on a
        // null content or push.
        String content = (String) obj;
        Function1 push = (Function1) obj2;
        Intrinsics.checkNotNullParameter(this.fragment, "this$0");
        Intrinsics.checkNotNullParameter(content, "content");
        Intrinsics.checkNotNullParameter(push, "push");
        // No dispatcher is given here, unlike the launches that pass Dispatchers.IO.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this.fragment.getViewLifecycleOwner()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new EpisodeDialogTask(this.fragment, content, push, null));
        return kotlin.Unit.INSTANCE;
    }
}
