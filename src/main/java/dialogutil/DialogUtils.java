/*
 * dismiss does nothing for a null dialog or one already hidden, so callers may call it any number
 * of times.
 */
package dialogutil;

import android.app.Dialog;

/** Dialog helpers: dismiss(dialog) closes it if it is still showing. */
public final class DialogUtils {
    private DialogUtils() {
    }

    public static void dismiss(Dialog dialog) {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
