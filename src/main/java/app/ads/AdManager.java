package app.ads;

import W7.w_2;

import android.content.Context;

import com.google.android.gms.internal.ads.ED;
import com.google.android.gms.internal.ads.Z6_2;
import com.google.android.gms.internal.ads.mc;
import com.google.android.gms.internal.ads.w7_2;

import java.util.concurrent.atomic.AtomicBoolean;

import logging.Logger2;
import w4.z_2;

/**
 * Holds one cached interstitial and one cached rewarded ad in static fields; null means none is
 * loaded.
 */
public abstract class AdManager {

    public static V3.a_2 interstitialAd = null;
    public static mc rewardedAd = null;
    public static int interstitialRetries = 0;
    public static int rewardedRetries = 0;
    public static boolean rewardClaimable = false;
    public static final AtomicBoolean initialized = new AtomicBoolean(false);

    public static final void handleDismiss(M7.a_2 onDone, Context context, boolean rewarded) {
        // Cleared before onDone runs, so the flag is already false inside the callback.
        rewardClaimable = false;
        onDone.c();
        if (rewarded) {
            // Clearing the ad first is needed because loadRewarded skips loading while an ad is
            // cached.
            rewardedAd = null;
            loadRewarded(context);
        } else {
            interstitialAd = null;
            loadInterstitial(context);
        }
    }

    public static final void initialize(Context context) {
        N7.j_2.f("context", context);
        // getAndSet lets only the first call start setup; later calls return without resetting
        // counters.
        if (initialized.getAndSet(true)) {
            return;
        }
        interstitialRetries = 0;
        rewardedRetries = 0;
        // AdsInitTask runs on kotlinx.coroutines.Dispatchers.getIO().
        w_2.n(w_2.b(kotlinx.coroutines.Dispatchers.getIO()), null, 0, new AdsInitTask(context, null), 3);
    }

    public static final void loadInterstitial(Context context) {
        // Loading stops once three failures in a row are counted; only a success or the first
        // initialize call resets the count.
        if (interstitialRetries == 3) {
            return;
        }
        // No request is made while an ad is still cached.
        if (interstitialAd == null) {
            J3.e_2 builder = new J3.e_2(2);
            V3.a_2.a(context, "ca-app-pub-0000000000000000/0000000000", new J3.f_2(builder), new InterstitialLoadCallback(context));
        }
    }

    public static final void loadRewarded(Context context) {
        Logger2.log("Nani");
        if (rewardedRetries == 3) {
            return;
        }
        if (rewardedAd == null) {
            K3.a_2 builder = new K3.a_2(2);
            J3.f_2 request = new K3.b_2(builder);
            RewardedLoadCallback callback = new RewardedLoadCallback(context);
            // The messages show the two preconditions: a non-null context and a call from the main
            // UI thread.
            z_2.j("Context cannot be null.", context);
            z_2.d("#008 Must be called on the main UI thread.");
            Z6_2.a(context);
            // The load goes to U3.b_2.b only when w7_2.k and Z6_2.za both hold; otherwise it runs
            // on the UI thread.
            if (((Boolean) w7_2.k.p()).booleanValue() && ((Boolean) Q3.r_2.d.c.a(Z6_2.za)).booleanValue()) {
                U3.g_2.d("Loading on background thread");
                U3.b_2.b.execute(new ED(context, request, callback, 2));
            } else {
                U3.g_2.d("Loading on UI thread");
                new mc(context, "ca-app-pub-0000000000000000/0000000000").c(request.a, callback);
            }
        }
    }
}
