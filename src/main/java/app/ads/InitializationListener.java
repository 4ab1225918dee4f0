/*
 * Keeps the Context passed at construction and, when the ads SDK reports that initialization is
 * done, starts both ad loads with it, interstitial first. The status argument is never read, so
 * the loads start whatever it reports.
 */
package app.ads;

import android.content.Context;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

/**
 * AdsInitTask's listener: once the ads SDK is ready, the interstitial and the rewarded ad are
 * loaded (the same two loads AdsInitTask ran when the SDK was already up).
 */
public final class InitializationListener implements OnInitializationCompleteListener {
    /**
     * Held until the callback fires, so this context stays referenced for as long as
     * initialization takes.
     */
    public final Context context;

    public InitializationListener(Context context) {
        this.context = context;
    }

    @Override
    public void onInitializationComplete(InitializationStatus status) {
        AdManager.loadInterstitial(this.context);
        AdManager.loadRewarded(this.context);
    }
}
