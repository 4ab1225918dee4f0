package app.ads;

import android.content.Context;

import com.google.android.gms.ads.MobileAds;

/**
 * Coroutine body that starts the ads SDK (MobileAds.initialize) with an InitializationListener,
 * which loads the interstitial and the rewarded ad when setup completes.
 */
public final class AdsInitTask extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    public final Context context;

    public AdsInitTask(Context context, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.context = context;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        return new AdsInitTask(this.context, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // Each call runs a fresh copy built by create; the invokeSuspend result is dropped and
        // unit is always returned.
        AdsInitTask invoked = (AdsInitTask) create((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) completion);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        invoked.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(result);
        Context context = this.context;
        InitializationListener listener = new InitializationListener(context);
        // The listener loads both ads once the SDK reports itself ready (on the main thread).
        MobileAds.initialize(context, listener);
        return kotlin.Unit.INSTANCE;
    }
}
