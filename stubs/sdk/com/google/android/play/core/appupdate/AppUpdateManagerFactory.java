/* Stand-in for Google Play In-App Updates (com.google.android.play:app-update), which no registry here serves: only the members the app calls. It reports no update available. */
package com.google.android.play.core.appupdate;

import android.content.Context;

public final class AppUpdateManagerFactory {
    private AppUpdateManagerFactory() {
    }

    public static AppUpdateManager create(Context context) {
        return new AppUpdateManager(context.getPackageName());
    }
}
