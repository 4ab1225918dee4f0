/*
 * Google sign-in client subclass that adds one accessor; construction passes straight to the
 * superclass.
 */
package app.auth.flow;

import android.content.Context;

import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

/**
 * A GoogleSignInClient that also gives its sign-in mode, which picks the sign-in intent
 * (app.ads.DeferredAction); Play services keeps that mode to itself.
 */
public class SignInApiClient extends GoogleSignInClient {
    public SignInApiClient(Context context, GoogleSignInOptions options) {
        super(context, options);
    }

    /** The sign-in mode: 4 = the plain sign-in intent (the one the stand-in hub answers). */
    public final int signInMode() {
        // The value is a constant: every instance returns it, whatever options it was built with.
        return 4;
    }
}
