/*
 * Shows the toast through the application instance, so no activity is needed; every duration other
 * than -1 gives Toast.LENGTH_LONG.
 */
package toast;

import android.widget.Toast;

import ixrerio.app.ixrerio.singleton.MyApp;

/** The app's short-message helper: show(text, duration) with -1 (Snackbar.LENGTH_SHORT) = short. */
public final class Toasts {
    private Toasts() {
    }

    public static void show(String text, int duration) {
        Toast.makeText(MyApp.instance, text, duration == -1 ? Toast.LENGTH_SHORT : Toast.LENGTH_LONG).show();
    }
}
