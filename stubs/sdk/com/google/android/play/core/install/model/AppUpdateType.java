/* Stand-in for Google Play In-App Updates (com.google.android.play:app-update), which no registry here serves: only the members the app calls. It reports no update available. */
package com.google.android.play.core.install.model;

public final class AppUpdateType {
    public static final int FLEXIBLE = 0;
    public static final int IMMEDIATE = 1;

    private AppUpdateType() {
    }
}
