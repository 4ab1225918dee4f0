package j4;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

/** The sign-in intent builder and its logger under the names the code uses (DeferredAction). */
public final class h_2 {
    /** The sign-in logger: e(message) logs a debug line. */
    public static final Logger a = new Logger();

    private h_2() {
    }

    /** The plain sign-in intent for these options. */
    public static Intent a(Context context, GoogleSignInOptions options) {
        return new GoogleSignInClient(context, options).getSignInIntent();
    }

    public static final class Logger {
        public void e(String message) {
            Log.d("GoogleSignInCommon", message);
        }
    }
}
