/*
 * Coroutine body that refills an adapter's poster list with a given list and redraws it. create
 * copies the captured adapter and list into a fresh instance. invoke runs that instance's body
 * right away, with Unit as its result.
 */
package ui.subscribed;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.Continuation;
import app.home.adapter.PosterAdapter2;

import java.util.List;

import kotlin.Unit;

public final class SubscribedListUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    public final List $pinned;
    public final PosterAdapter2 $viewAdapter;

    public SubscribedListUpdater(PosterAdapter2 posterAdapter2, List list, Continuation continuation) {
        super(2, continuation);
        this.$viewAdapter = posterAdapter2;
        this.$pinned = list;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SubscribedListUpdater(this.$viewAdapter, this.$pinned, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        SubscribedListUpdater updater = (SubscribedListUpdater) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        updater.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed resume result is rethrown here, before the adapter is touched.
        ResultKt.throwOnFailure(obj);
        // Replaces the adapter's posters with the pinned list
        PosterAdapter2 posterAdapter2 = this.$viewAdapter;
        List list = this.$pinned;
        List list2 = posterAdapter2.posters;
        list2.clear();
        list2.addAll(list);
        // The changed range starts at position 0 and spans the new size, counted after the old
        // contents were cleared and the new ones added.
        posterAdapter2.notifyItemRangeChanged(0, list2.size());
        return Unit.INSTANCE;
    }
}
