// Stand-in for the Google Mobile Ads SDK (com.google.android.gms:play-services-ads), not served here: the result of MobileAds.initialize.
package com.google.android.gms.ads.initialization;

/**
 * Lacks the SDK's getAdapterStatusMap().
 */
public interface InitializationStatus {
}
