// Stands in for the app's error log helper under the name the comment handler uses.
package codec;

import android.util.Log;

public final class Messages {
    private Messages() {
    }

    public static void logError(String prefix, String message) {
        Log.e("Messages", prefix + message);
    }
}
