// Stand-in for the Google Mobile Ads SDK (com.google.android.gms:play-services-ads), not served here:
package com.google.android.gms.ads.rewarded;

import com.google.android.gms.ads.AdLoadCallback;

public abstract class RewardedAdLoadCallback extends AdLoadCallback<RewardedAd> {
}
