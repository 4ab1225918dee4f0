package app.ads;

import W7.w_2;

import android.content.Context;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.dc;
import com.google.android.gms.internal.ads.mc;
import com.google.android.gms.internal.ads.oc;

import java.util.concurrent.TimeUnit;

import app.data.AnimeConstants;
import logging.Logger2;

/**
 * Rewarded load callback: b runs on failure and d on success.
 */
public final class RewardedLoadCallback extends V3.b_2 {
    public final Context context;

    public RewardedLoadCallback(Context context) {
        this.context = context;
    }

    @Override
    public final void b(J3.k error) {
        Logger2.log("Rewarded AD Error: " + (String) error.c);
        AdManager.rewardedRetries++;
        // exponential backoff, capped at 64 seconds
        long delay = TimeUnit.SECONDS.toMillis((long) Math.pow(2.0d, Math.min(6, AdManager.rewardedRetries)));
        kotlinx.coroutines.CoroutineDispatcher defaultDispatcher = kotlinx.coroutines.Dispatchers.getDefault();
        // Schedules CacheResetJob after the delay; the first failure waits 2000 ms, the second
        // 4000 ms.
        w_2.n(w_2.b(kotlinx.coroutines.Dispatchers.getMain()), null, 0, new CacheResetJob(delay, context, null), 3);
    }

    @Override
    public final void d(Object obj) {
        mc ad = (mc) obj;
        N7.j_2.f("p0", ad);
        String userId = AnimeConstants.getUserId();
        try {
            if (false) {
                throw (RemoteException) null;
            }
            // The user id and an empty string go to the ad's remote object only when one exists; a
            // RemoteException is logged and the ad is still stored.
            dc remote = ad.a;
            if (remote != null) {
                remote.N0(new oc(userId, ""));
            }
        } catch (RemoteException e2) {
            U3.g_2.k("#007 Could not call remote method.", e2);
        }
        AdManager.rewardedAd = ad;
        // A success resets the counter so loadRewarded stops returning early.
        AdManager.rewardedRetries = 0;
        Logger2.log("Rewarded Ad Loaded Successfully");
    }
}
