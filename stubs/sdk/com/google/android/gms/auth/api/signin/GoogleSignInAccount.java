package com.google.android.gms.auth.api.signin;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Stand-in for Google Play services' GoogleSignInAccount: the signed-in Google account as the
 * sign-in result carries it. Only the members the app calls.
 */
public final class GoogleSignInAccount implements Parcelable {
    private final String email;
    private final String displayName;
    private final String serverAuthCode;
    private final String idToken;

    public GoogleSignInAccount(String email, String displayName, String serverAuthCode, String idToken) {
        this.email = email;
        this.displayName = displayName;
        this.serverAuthCode = serverAuthCode;
        this.idToken = idToken;
    }

    public String getEmail() {
        return email;
    }

    public String getDisplayName() {
        return displayName;
    }

    /** Present when the options asked for a server auth code. */
    public String getServerAuthCode() {
        return serverAuthCode;
    }

    /** Present only when the options asked for an id token. */
    public String getIdToken() {
        return idToken;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Only these four strings are parceled, in this order, and CREATOR reads them back in the
        // same order; the real account also carries its id, photo URL and granted scopes.
        dest.writeString(email);
        dest.writeString(displayName);
        dest.writeString(serverAuthCode);
        dest.writeString(idToken);
    }

    public static final Parcelable.Creator<GoogleSignInAccount> CREATOR = new Parcelable.Creator<GoogleSignInAccount>() {
        @Override
        public GoogleSignInAccount createFromParcel(Parcel in) {
            return new GoogleSignInAccount(in.readString(), in.readString(), in.readString(), in.readString());
        }

        @Override
        public GoogleSignInAccount[] newArray(int size) {
            return new GoogleSignInAccount[size];
        }
    };
}
