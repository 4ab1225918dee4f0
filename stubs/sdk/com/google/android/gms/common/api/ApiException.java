package com.google.android.gms.common.api;

/**
 * Stand-in for Google Play services' com.google.android.gms.common.api.ApiException (a failed
 * sign-in result). Only the members the app calls.
 */
public class ApiException extends Exception {
    protected final Status mStatus;

    public ApiException(Status status) {
        // The message always ends after the colon, while the real exception appends the status
        // message there.
        super(status.getStatusCode() + ": ");
        this.mStatus = status;
    }

    public Status getStatus() {
        return mStatus;
    }

    public int getStatusCode() {
        return mStatus.getStatusCode();
    }
}
