package m4;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.Drawable;
import kotlin.jvm.functions.Function1;

/**
 * The short (obfuscated) name of the app's dialog helper, AlertDialogHelper: d = show,
 * w = dismiss, f = getDrawable.
 */
public final class e_2 {
    private e_2() {
    }

    public static Dialog d(int layout, Function1 binder) {
        return AlertDialogHelper.show(layout, binder);
    }

    public static void w(Dialog dialog) {
        AlertDialogHelper.dismiss(dialog);
    }

    public static Drawable f(Activity activity, int id) {
        return AlertDialogHelper.getDrawable(activity, id);
    }
}
