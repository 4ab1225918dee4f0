/*
 * Writes a message to logcat at error level under the ErrorReporter tag and keeps nothing else.
 */
package report;

import android.util.Log;

/** Logs an error report line (the player's playback errors). */
public final class ErrorReporter {
    private ErrorReporter() {
    }

    public static void log(String message) {
        Log.e("ErrorReporter", message);
    }
}
