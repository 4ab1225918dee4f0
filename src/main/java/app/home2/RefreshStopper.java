/*
 * Coroutine body that turns off the pull-to-refresh spinner on the bound SwipeRefreshLayout.
 * create builds a fresh copy with the new continuation for each run, and invoke runs that copy at
 * once.
 */
package app.home2;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;


import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import logging.Logger2;

public final class RefreshStopper extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MainBinding binding;

    public RefreshStopper(MainBinding mainBinding, Continuation continuation) {
        super(2, continuation);
        this.binding = mainBinding;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new RefreshStopper(this.binding, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        RefreshStopper refreshStopper = (RefreshStopper) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // invokeSuspend never suspends, so its return value is ignored and Unit is returned
        // directly.
        refreshStopper.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows a failure passed in as the resume value before the view is touched.
        ResultKt.throwOnFailure(obj);
        // An exception from the view call is logged with its message, so it does not fail the
        // coroutine.
        try {
            ((SwipeRefreshLayout) this.binding.swipeRefresh).setRefreshing(false);
        } catch (Exception e) {
            Logger2.log("Error: ", e.getMessage());
        }
        return Unit.INSTANCE;
    }
}
