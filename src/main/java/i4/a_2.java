package i4;

import android.content.Context;

import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

/**
 * GoogleSignInClient under the name the code uses (app.ads.DeferredAction reads its sign-in mode
 * f(), its options F and its context C to build the sign-in intent).
 */
public class a_2 extends GoogleSignInClient {
    public final Context C;
    public final Object F;

    /** (context, activity, api, options, settings): a client of the sign-in API for these options. */
    public a_2(Context context, android.app.Activity activity, Object api, GoogleSignInOptions options, t4.ApiSettings settings) {
        super(context, options);
        this.C = context;
        this.F = options;
    }

    /** The sign-in mode: 4 = the plain sign-in intent (the one the stand-in hub answers). */
    public final int f() {
        return 4;
    }
}
