/*
 * Handles the two card clicks that TermsViewHolder's page wires up in the pager form of
 * HomeAdapter. Kind 0 opens a sheet whose string result is routed back through the adapter; any
 * other kind runs the adapter's stored deferred action.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;

import android.view.View;

import app.ads.DeferredAction;
import app.dialog.SheetOpenCoroutine;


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
                // The handler's kind 0 forwards a received string to the ResultHandler kept in the
                // adapter's recycler field; the coroutine runs on a new scope built on the main
                // dispatcher.
                ResultHandler resultHandler = new ResultHandler(homeAdapter, 0);
                kotlinx.coroutines.CoroutineDispatcher dispatcher = kotlinx.coroutines.Dispatchers.getDefault();
                BuildersKt.launch(CoroutineScopeKt.CoroutineScope(kotlinx.coroutines.Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SheetOpenCoroutine(resultHandler, null));
                return;
            default:
                // items holds a DeferredAction only in an adapter made by the three-argument
                // constructor.
                Intrinsics.checkNotNullParameter(homeAdapter, "this$0");
                ((DeferredAction) homeAdapter.items).invoke();
                return;
        }
    }
}
