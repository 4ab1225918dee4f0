/*
 * Receives the result of each rewarded request made by AdManager.loadRewarded. A loaded ad gets
 * server-side verification options and is stored in AdManager.rewardedAd. A failure raises
 * rewardedRetries and launches a delayed job from CacheResetJobKt.cacheResetJob. The backoff
 * matches the interstitial one: 2 s, then 4 s, then 8 s.
 */
package app.ads;

import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;

import android.content.Context;
import android.os.RemoteException;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.google.android.gms.ads.rewarded.ServerSideVerificationOptions;

import java.util.concurrent.TimeUnit;

import app.data.AnimeConstants;
import logging.Logger2;
import kotlin.jvm.internal.Intrinsics;

/**
 * Rewarded load callback: onAdFailedToLoad runs on failure and onAdLoaded on success.
 */
public final class RewardedLoadCallback extends RewardedAdLoadCallback {
    public final Context context;

    public RewardedLoadCallback(Context context) {
        this.context = context;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError error) {
        Logger2.log("Rewarded AD Error: " + error.getMessage());
        // At 3, loadRewarded returns without requesting until something resets this counter to 0.
        AdManager.rewardedRetries++;
        // exponential backoff, capped at 64 seconds
        long delay = TimeUnit.SECONDS.toMillis((long) Math.pow(2.0d, Math.min(6, AdManager.rewardedRetries)));
        kotlinx.coroutines.CoroutineDispatcher defaultDispatcher = kotlinx.coroutines.Dispatchers.getDefault();
        // A new scope on the main dispatcher runs the job, and nothing keeps a handle to cancel
        // it.
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(kotlinx.coroutines.Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, CacheResetJobKt.cacheResetJob(delay, context));
    }

    @Override
    public final void onAdLoaded(RewardedAd ad) {
        Intrinsics.checkNotNullParameter(ad, "p0");
        String userId = AnimeConstants.getUserId();
        // The user id and an empty custom data go to the ad's server-side verification.
        ad.setServerSideVerificationOptions(new ServerSideVerificationOptions.Builder().setUserId(userId).setCustomData("").build());
        // The options are set before the ad is published to AdManager, so whoever shows it gets
        // the user id attached.
        AdManager.rewardedAd = ad;
        AdManager.rewardedRetries = 0;
        Logger2.log("Rewarded Ad Loaded Successfully");
    }
}
