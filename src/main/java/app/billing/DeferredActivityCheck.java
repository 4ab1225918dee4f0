/*
 * Holds the user's ad consent state and the main activity, and starts AdManager for the activity
 * only when that consent state allows ads to be requested.
 */
package app.billing;

import com.google.android.ump.ConsentInformation;

import app.ads.AdManager;

import ixrerio.app.ixrerio.ui.main.MainActivity;

import kotlin.jvm.internal.Intrinsics;

public final class DeferredActivityCheck {
    public final MainActivity activity;
    public final ConsentInformation settings;

    public DeferredActivityCheck(ConsentInformation this_settings, MainActivity this_activity) {
        this.settings = this_settings;
        this.activity = this_activity;
    }

    public final void showWhenPermitted() {
        int i10 = MainActivity.defaultValue;
        Intrinsics.checkNotNullParameter(this.activity, "this$0");
        // When ads cannot be requested, nothing happens and nothing here retries later.
        if (this.settings.canRequestAds()) {
            AdManager.initialize(this.activity);
        }
    }
}
