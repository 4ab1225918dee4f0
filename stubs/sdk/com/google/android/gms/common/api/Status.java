package com.google.android.gms.common.api;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Stand-in for Google Play services' com.google.android.gms.common.api.Status (the result status
 * the Google sign-in stand-in hands back). Only the members the app calls.
 */
public final class Status implements Parcelable {
    /** CommonStatusCodes.SUCCESS. */
    public static final Status RESULT_SUCCESS = new Status(0);
    /** CommonStatusCodes.INTERNAL_ERROR. */
    public static final Status RESULT_INTERNAL_ERROR = new Status(8);
    /** CommonStatusCodes.CANCELED. */
    public static final Status RESULT_CANCELED = new Status(16);

    private final int statusCode;

    public Status(int statusCode) {
        this.statusCode = statusCode;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public boolean isSuccess() {
        return statusCode <= 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Only the status code is parceled; the real Status also carries a status message and a
        // resolution PendingIntent.
        dest.writeInt(statusCode);
    }

    public static final Parcelable.Creator<Status> CREATOR = new Parcelable.Creator<Status>() {
        @Override
        public Status createFromParcel(Parcel in) {
            return new Status(in.readInt());
        }

        @Override
        public Status[] newArray(int size) {
            return new Status[size];
        }
    };
}
