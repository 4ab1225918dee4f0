package m9;

import android.widget.Toast;

import ixrerio.app.ixrerio.singleton.MyApp;

/** The app's short-message helper: v(text, duration) with -1 (Snackbar.LENGTH_SHORT) = short. */
public final class f_2 {
    private f_2() {
    }

    public static void v(String text, int duration) {
        Toast.makeText(MyApp.instance, text, duration == -1 ? Toast.LENGTH_SHORT : Toast.LENGTH_LONG).show();
    }
}
