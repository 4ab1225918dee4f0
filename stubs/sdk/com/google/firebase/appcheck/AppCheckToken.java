// Stand-in for Firebase App Check (not served here): the token a successful request gives.
package com.google.firebase.appcheck;

public abstract class AppCheckToken {
    public abstract String getToken();

    public abstract long getExpireTimeMillis();
}
