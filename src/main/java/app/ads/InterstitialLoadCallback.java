package app.ads;

import W7.w_2;

import android.content.Context;

import java.util.concurrent.TimeUnit;

import logging.Logger2;

/**
 * Interstitial load callback: b runs on failure and d on success.
 */
public final class InterstitialLoadCallback extends V3.b_2 {
    public final Context context;

    public InterstitialLoadCallback(Context context) {
        this.context = context;
    }

    @Override
    public final void b(J3.k error) {
        Logger2.log("Inters AD Error: " + (String) error.c);
        AdManager.interstitialRetries++;
        // exponential backoff, capped at 64 seconds
        long delay = TimeUnit.SECONDS.toMillis((long) Math.pow(2.0d, Math.min(6, AdManager.interstitialRetries)));
        kotlinx.coroutines.CoroutineDispatcher defaultDispatcher = kotlinx.coroutines.Dispatchers.getDefault();
        // Schedules CacheClearJob after the delay; for example, the third failure in a row waits
        // 2^3 s = 8000 ms.
        w_2.n(w_2.b(kotlinx.coroutines.Dispatchers.getMain()), null, 0, new CacheClearJob(delay, context, null), 3);
    }

    @Override
    public final void d(Object obj) {
        V3.a_2 ad = (V3.a_2) obj;
        N7.j_2.f("p0", ad);
        AdManager.interstitialAd = ad;
        // A success resets the counter, so the next failure waits 2 s again and loadInterstitial's
        // limit of three no longer blocks.
        AdManager.interstitialRetries = 0;
        Logger2.log("Inters Ad Loaded Successfully");
    }
}
