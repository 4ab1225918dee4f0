package com.google.android.gms.auth.api.signin;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.auth.api.signin.internal.SignInHubActivity;

/**
 * Stand-in for Google Play services' GoogleSignInClient: builds the sign-in intent, which the
 * stand-in SignInHubActivity answers with the one local account. Only the members the app calls.
 */
public class GoogleSignInClient {
    protected final Context context;
    protected final GoogleSignInOptions options;

    public GoogleSignInClient(Context context, GoogleSignInOptions options) {
        this.context = context;
        this.options = options;
    }

    /** The options this client was built with (GoogleApi's). */
    public GoogleSignInOptions getApiOptions() {
        return options;
    }

    /** The context this client was built with (GoogleApi's). */
    public Context getApplicationContext() {
        return context;
    }

    public Intent getSignInIntent() {
        return signInIntent(context, options);
    }

    /** The plain sign-in intent: the hub activity with the options' server client id. */
    static Intent signInIntent(Context context, GoogleSignInOptions options) {
        // Only the server client id and the auth-code flag go into the intent; the real client
        // passes the whole sign-in configuration, so scopes, account and hosted domain never reach
        // this hub.
        Intent intent = new Intent("com.google.android.gms.auth.GOOGLE_SIGN_IN");
        intent.setClass(context, SignInHubActivity.class);
        intent.putExtra(SignInHubActivity.EXTRA_SERVER_CLIENT_ID, options.getServerClientId());
        intent.putExtra(SignInHubActivity.EXTRA_AUTH_CODE_REQUESTED, options.isServerAuthCodeRequested());
        return intent;
    }
}
