/*
 * Writes an error line to logcat under the tag "Messages", joining prefix and message with no
 * separator; for example, ("Load: ", "timeout") gives "Load: timeout".
 */
package codec;

import android.util.Log;

/** The comment handler's error log: the prefix and the message in one line. */
public final class Messages {
    private Messages() {
    }

    public static void logError(String prefix, String message) {
        Log.e("Messages", prefix + message);
    }
}
