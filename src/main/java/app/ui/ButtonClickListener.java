package app.ui;

import kotlin.jvm.internal.Intrinsics;

import W7.w_2;

import android.view.View;

import app.ads.DeferredAction;
import app.dialog.SheetOpenCoroutine;


/**
 * kind 0 launches the sheet coroutine with a kind-0 ResultHandler. Any other kind runs the
 * deferred action that pager mode stores in items.
 */
public final class ButtonClickListener implements View.OnClickListener {
    public final int kind;
    public final HomeAdapter adapter;

    public ButtonClickListener(HomeAdapter homeAdapter, int kind) {
        this.kind = kind;
        this.adapter = homeAdapter;
    }

    @Override
    public final void onClick(View view) {
        HomeAdapter homeAdapter = this.adapter;
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(homeAdapter, "this$0");
                ResultHandler resultHandler = new ResultHandler(homeAdapter, 0);
                kotlinx.coroutines.CoroutineDispatcher dispatcher = kotlinx.coroutines.Dispatchers.getDefault();
                // The returned job is not kept, so nothing here can cancel the launched coroutine.
                w_2.n(w_2.b(kotlinx.coroutines.Dispatchers.getMain()), null, 0, new SheetOpenCoroutine(resultHandler, null), 3);
                return;
            default:
                Intrinsics.checkNotNullParameter(homeAdapter, "this$0");
                ((DeferredAction) homeAdapter.items).invoke();
                return;
        }
    }
}
