/*
 * Two string helpers: a debug log that joins message and value with no separator, and a
 * StringBuilder of prefix, number and rest that callers can extend.
 */
package strings;

import android.util.Log;

/** The app's debug line: a message and a value, under the tag "ixrerio". */
public final class StringUtil {
    private StringUtil() {
    }

    public static void log(String message, String value) {
        Log.d("ixrerio", message + value);
    }

    /** prefix, the value, then the rest: "radix " 40 " was not in valid range ". */
    public static StringBuilder buildMessage(String prefix, String rest, int value) {
        return new StringBuilder(prefix).append(value).append(rest);
    }
}
