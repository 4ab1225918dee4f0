/*
 * Full-screen ad callback that, once an ad closes or fails to show, passes the stored completion
 * action to AdManager.handleDismiss and gets a fresh ad loading. kind picks the ad type. A kind of
 * 0 takes the interstitial path, which always runs onDone. Any other value takes the rewarded
 * path, where a dismissal runs onDone only when AdManager.rewardClaimable is set.
 */
package app.ads;

import app.comments.CommentActionLambda;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import app.billing.EpisodeDoneAction;
import logging.Logger2;
import ixrerio.app.ixrerio.ui.main.MainActivity;
import kotlin.jvm.functions.Function0;

public final class AdDismissCallback extends FullScreenContentCallback {

    /**
     * Selects the branch in both callbacks. For 0, onDone must be an EpisodeDoneAction; for any
     * other value it must be a CommentActionLambda, or the cast throws ClassCastException.
     */
    public final int kind;

    public final Function0 onDone;

    public final MainActivity activity;

    public AdDismissCallback(Function0 onDone, MainActivity activity, int kind) {
        this.kind = kind;
        this.onDone = onDone;
        this.activity = activity;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        switch (this.kind) {
            case 0:
                AdManager.handleDismiss((EpisodeDoneAction) this.onDone, this.activity, false);
                return;
            default:
                Logger2.log("Reward dismissed claimable: " + AdManager.rewardClaimable);
                // When no reward was earned, onDone does not run; the shown ad is spent all the
                // same, so it is dropped and a new one loaded.
                if (AdManager.rewardClaimable) {
                    AdManager.handleDismiss((CommentActionLambda) this.onDone, this.activity, true);
                } else {
                    AdManager.rewardedAd = null;
                    AdManager.loadRewarded(this.activity);
                }
                return;
        }
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError error) {
        switch (this.kind) {
            case 0:
                AdManager.handleDismiss((EpisodeDoneAction) this.onDone, this.activity, false);
                return;
            default:
                // Unlike a dismissal, a show failure on the rewarded path runs onDone without
                // checking rewardClaimable.
                AdManager.handleDismiss((CommentActionLambda) this.onDone, this.activity, true);
                return;
        }
    }
}
