/*
 * Holds app-wide ad state in static fields and drives loading. initialize starts the SDK once.
 * Each load method requests an ad only when its slot is empty and fewer than three failures are
 * counted, and the load callbacks either fill the slot or raise the counter. handleDismiss is the
 * common exit after an ad closes: it runs the caller's action, empties the used slot and starts
 * the next load.
 */
package app.ads;

import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.rewarded.RewardedAd;

import java.util.concurrent.atomic.AtomicBoolean;

import logging.Logger2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;

public abstract class AdManager {

    public static InterstitialAd interstitialAd = null;
    public static RewardedAd rewardedAd = null;
    /**
     * Counts consecutive load failures. The load callbacks raise it and reset it to 0 on a
     * successful load; at 3 the matching load method stops requesting.
     */
    public static int interstitialRetries = 0;
    public static int rewardedRetries = 0;
    public static boolean rewardClaimable = false;
    public static final AtomicBoolean initialized = new AtomicBoolean(false);

    public static final void handleDismiss(Function0 onDone, Context context, boolean rewarded) {
        // Cleared before onDone runs, so the reward flag does not carry over to the next ad.
        rewardClaimable = false;
        onDone.invoke();
        if (rewarded) {
            // The slot must be nulled first, because loadRewarded does nothing while an ad is
            // still held.
            rewardedAd = null;
            loadRewarded(context);
        } else {
            interstitialAd = null;
            loadInterstitial(context);
        }
    }

    public static final void initialize(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // getAndSet lets only the first call proceed, even when calls race.
        if (initialized.getAndSet(true)) {
            return;
        }
        interstitialRetries = 0;
        rewardedRetries = 0;
        // AdsInitTask runs on kotlinx.coroutines.Dispatchers.getIO().
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(kotlinx.coroutines.Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AdsInitTask(context, null));
    }

    public static final void loadInterstitial(Context context) {
        if (interstitialRetries == 3) {
            return;
        }
        if (interstitialAd == null) {
            AdRequest.Builder builder = new AdRequest.Builder();
            InterstitialAd.load(context, "ca-app-pub-0000000000000000/0000000000", builder.build(), new InterstitialLoadCallback(context));
        }
    }

    public static final void loadRewarded(Context context) {
        Logger2.log("Nani");
        if (rewardedRetries == 3) {
            return;
        }
        if (rewardedAd == null) {
            AdRequest.Builder builder = new AdRequest.Builder();
            AdRequest request = builder.build();
            RewardedLoadCallback callback = new RewardedLoadCallback(context);
            RewardedAd.load(context, "ca-app-pub-0000000000000000/0000000000", request, callback);
        }
    }
}
