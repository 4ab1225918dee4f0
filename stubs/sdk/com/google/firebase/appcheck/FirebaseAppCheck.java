// Stand-in for Firebase App Check (com.google.firebase:firebase-appcheck), not served here and
// without its service on this machine: every token request fails, so the app's own failure path
// (a device_hash built from "empty") runs.
package com.google.firebase.appcheck;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public abstract class FirebaseAppCheck {
    private static final FirebaseAppCheck INSTANCE = new FirebaseAppCheck() {
    };

    public static FirebaseAppCheck getInstance() {
        return INSTANCE;
    }

    public Task<AppCheckToken> getAppCheckToken(boolean forceRefresh) {
        return Tasks.forException(new IllegalStateException("App Check is not available here"));
    }
}
