package app.player;

import androidx.lifecycle.V_2;
import kotlin.jvm.internal.Intrinsics;

/**
 * Passes comment content and its push callback from the adapter to a coroutine on the view's
 * lifecycle scope.
 */
public final class ContentPusher implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final PlayerFragment fragment;

    public ContentPusher(PlayerFragment playerFragment) {
        this.fragment = playerFragment;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        String content = (String) obj;
        M7.l push = (M7.l) obj2;
        Intrinsics.checkNotNullParameter(this.fragment, "this$0");
        Intrinsics.checkNotNullParameter(content, "content");
        Intrinsics.checkNotNullParameter(push, "push");
        // No dispatcher is given here, unlike the launches that pass W7.D_2.b.
        W7.w_2.n(V_2.f(this.fragment.getViewLifecycleOwner()), null, 0, new EpisodeDialogTask(this.fragment, content, push, null), 3);
        return kotlin.Unit.INSTANCE;
    }
}
