package com.google.android.gms.auth.api.signin.internal;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Status;

/**
 * Stand-in for Google Play services' sign-in hub activity. No Google service is reached: it
 * answers every sign-in intent at once with the one local account (an email and a server auth
 * code made from the asked client id), in the extras the real hub uses.
 */
public class SignInHubActivity extends Activity {
    public static final String EXTRA_SERVER_CLIENT_ID = "serverClientId";
    public static final String EXTRA_AUTH_CODE_REQUESTED = "serverAuthCodeRequested";
    /** The one local account. */
    public static final String LOCAL_EMAIL = "local.user@example.com";
    public static final String LOCAL_NAME = "Local User";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent request = getIntent();
        boolean codeRequested = request != null && request.getBooleanExtra(EXTRA_AUTH_CODE_REQUESTED, false);
        String clientId = request == null ? null : request.getStringExtra(EXTRA_SERVER_CLIENT_ID);
        // The code depends only on the email and the requested client id, so repeated sign-ins get
        // the same code; the id token is always null, whereas the real hub returns one when the
        // options ask for it.
        String code = codeRequested ? "local-auth-code-" + Math.abs((LOCAL_EMAIL + clientId).hashCode()) : null;
        Intent data = new Intent();
        data.putExtra("googleSignInAccount", new GoogleSignInAccount(LOCAL_EMAIL, LOCAL_NAME, code, null));
        data.putExtra("googleSignInStatus", Status.RESULT_SUCCESS);
        setResult(RESULT_OK, data);
        finish();
    }
}
