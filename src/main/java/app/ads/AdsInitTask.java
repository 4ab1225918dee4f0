package app.ads;

import Q3.D0_2;
import Q3.E0_2;
import Q3.F0_2;

import android.content.Context;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.Z6_2;
import com.google.android.gms.internal.ads.aa;
import com.google.android.gms.internal.ads.w7_2;

/**
 * Coroutine body that registers an InitializationListener with the F0_2 instance and starts setup
 * at most once; a later run only queues the listener or loads ads at once.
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
        F0_2 manager = F0_2.e();
        Object lock = manager.a;
        register:
        {
            // Checking and setting manager.c under the same lock means only one caller gets past
            // this block; every other caller queues or loads directly.
            synchronized (lock) {
                if (manager.c) {
                    // initialization already running: only queue the listener
                    manager.b.add(listener);
                    break register;
                }
                if (manager.d) {
                    // already initialized: load the ads right away
                    manager.d();
                    AdManager.loadInterstitial(context);
                    AdManager.loadRewarded(context);
                    break register;
                }
                manager.c = true;
                manager.b.add(listener);
            }
            if (context == null) {
                throw new IllegalArgumentException("Context cannot be null.");
            }
            // Lock manager.e, not manager.a, is held from here on, so other callers can still
            // queue listeners while setup runs.
            synchronized (manager.e) {
                try {
                    if (false) {
                        throw (RemoteException) null;
                    }
                    manager.c(context);
                    manager.f.L4(new E0_2(manager, 0));
                    manager.f.R3(new aa());
                    manager.g.getClass();
                    manager.g.getClass();
                } catch (RemoteException e2) {
                    U3.g_2.j("MobileAdsSettingManager initialization failed", e2);
                }
                Z6_2.a(context);
                // Setup runs on U3.b_2.a when w7_2.a and Z6_2.ya both hold, on U3.b_2.b when
                // w7_2.b and Z6_2.ya hold, and otherwise synchronously on this thread.
                if (!((Boolean) w7_2.a.p()).booleanValue() || !((Boolean) Q3.r_2.d.c.a(Z6_2.ya)).booleanValue()) {
                    if (!((Boolean) w7_2.b.p()).booleanValue() || !((Boolean) Q3.r_2.d.c.a(Z6_2.ya)).booleanValue()) {
                        U3.g_2.d("Initializing on calling thread");
                        manager.b(context);
                    } else {
                        U3.b_2.b.execute(new D0_2(manager, context, 1));
                    }
                } else {
                    U3.g_2.d("Initializing on bg thread");
                    U3.b_2.a.execute(new D0_2(manager, context, 0));
                }
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
