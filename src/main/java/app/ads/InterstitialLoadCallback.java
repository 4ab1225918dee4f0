/*
 * Receives the result of each interstitial request made by AdManager.loadInterstitial. A loaded ad
 * is stored in AdManager.interstitialAd. A failure raises the retry counter and launches a delayed
 * job whose delay grows with each failure.
 */
package app.ads;

import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;

import android.content.Context;

import java.util.concurrent.TimeUnit;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import logging.Logger2;
import kotlin.jvm.internal.Intrinsics;

/**
 * Interstitial load callback: onAdFailedToLoad runs on failure and onAdLoaded on success.
 */
public final class InterstitialLoadCallback extends InterstitialAdLoadCallback {
    public final Context context;

    public InterstitialLoadCallback(Context context) {
        this.context = context;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError error) {
        Logger2.log("Inters AD Error: " + error.getMessage());
        // The counter rises before the delay is computed, so the first failure waits 2 s, the
        // second 4 s and the third 8 s.
        AdManager.interstitialRetries++;
        // exponential backoff, capped at 64 seconds
        long delay = TimeUnit.SECONDS.toMillis((long) Math.pow(2.0d, Math.min(6, AdManager.interstitialRetries)));
        kotlinx.coroutines.CoroutineDispatcher defaultDispatcher = kotlinx.coroutines.Dispatchers.getDefault();
        // The job comes from CacheClearJobKt.cacheClearJob and runs in a new scope on the main
        // dispatcher, tied to no lifecycle.
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(kotlinx.coroutines.Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, CacheClearJobKt.cacheClearJob(delay, context));
    }

    @Override
    public final void onAdLoaded(InterstitialAd ad) {
        Intrinsics.checkNotNullParameter(ad, "p0");
        AdManager.interstitialAd = ad;
        // Resetting lets loadInterstitial request again and restarts the backoff at 2 s.
        AdManager.interstitialRetries = 0;
        Logger2.log("Inters Ad Loaded Successfully");
    }
}
