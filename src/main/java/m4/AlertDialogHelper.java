/*
 * Builds every dialog on MyApp's current MainActivity, which is read anew on each call. The
 * synchronous helpers (show, showProgress and the yes/no showConfirm) touch views, so they run on
 * the main thread. The notice, confirm and report helpers instead launch a coroutine on the main
 * dispatcher, so any thread may call them. Kotlin callers reach showAlert with a defaults mask,
 * which is resolved before launching.
 */
package m4;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.Window;
import android.widget.ProgressBar;
import android.widget.TextView;

import app.dialog.CommentDialogCoroutine;
import app.dialog.ConfirmDialogCoroutine;
import app.dialog.ShowDialogCoroutine;

import ixrerio.app.ixrerio.R;
import ixrerio.app.ixrerio.model.anime.AnimeComment;
import ixrerio.app.ixrerio.singleton.MyApp;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * The app's dialog helper. Every dialog is built on the current MainActivity; the coroutine
 * starters run their dialog on the main thread.
 */
public final class AlertDialogHelper {
    private AlertDialogHelper() {
    }

    /**
     * Returns null when no MainActivity is registered, such as between its destroy and the next
     * create.
     */
    static Activity activity() {
        return MyApp.instance.mainActivity;
    }

    /** A plain dialog on the current activity with the given layout; binder wires and shows it. */
    public static Dialog show(int layout, Function1 binder) {
        Dialog dialog = new Dialog(activity());
        // Must come before setContentView; a window feature cannot be requested once the content
        // is set.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(layout);
        Window window = dialog.getWindow();
        if (window != null) {
            // A transparent window background lets the layout's own background show.
            window.setBackgroundDrawable(new ColorDrawable(0));
        }
        // The dialog is not shown here; binder must call show after wiring its views.
        binder.invoke(dialog);
        return dialog;
    }

    /** Dismisses a dialog if it is showing; a dialog whose window is gone is ignored. */
    public static void dismiss(Dialog dialog) {
        try {
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static Drawable getDrawable(Activity activity, int id) {
        return activity.getDrawable(id);
    }

    /** A shown, not cancelable progress dialog; the caller hides it with dismiss. */
    public static Dialog showProgress() {
        Activity activity = activity();
        Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // The spinner is the whole content view; no message is shown.
        dialog.setContentView(new ProgressBar(activity));
        // Neither back nor an outside tap closes it, so only a dismiss call ends it.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        return dialog;
    }

    /**
     * Notice dialog (layout dialog_notice, with the icon). mask is the Kotlin default-arguments mask:
     * bit 4 leaves the button text to its default, bit 16 the callback (null).
     */
    public static void showAlert(String title, String message, String buttonText, boolean cancelable, Function1 callback, int mask) {
        // Mask 4 with the text Retry still gives OK because the default bit wins; mask 0 with null
        // text also gives OK.
        if ((mask & 4) != 0 || buttonText == null) {
            buttonText = "OK";
        }
        if ((mask & 16) != 0) {
            // A set bit 16 discards any callback passed in.
            callback = null;
        }
        // Each call makes a new scope on the main dispatcher; the dialog is built when the main
        // thread runs the coroutine, after this method returns.
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ShowDialogCoroutine(cancelable, activity(), title, message, buttonText, callback, null));
    }

    /** The announcement notice; callback gets the dialog when it is dismissed. */
    public static void show(String message, Function1<Object, Object> callback, int mask) {
        // Always passes mask 4 with a blank title, so the button reads OK; with bit 16 clear, the
        // callback is kept.
        showAlert("", message, null, true, callback, 4);
    }

    /** The maintenance notice: it cannot be cancelled. */
    public static void showMaintenance(String message, Function1 callback, int mask) {
        // Bit 2 of this method's mask drops the callback, and false is passed as cancelable.
        showAlert("Ooops!", message, null, false, (mask & 2) != 0 ? null : callback, 4);
    }

    /** Notice dialog without icon; callback gets the dialog when it is dismissed. */
    public static void showConfirm(Function1<Object, Object> callback, String title, String message, String buttonText, boolean cancelable) {
        // No mask here: the button text and the callback go to ConfirmDialogCoroutine exactly as
        // given, null included.
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ConfirmDialogCoroutine(cancelable, title, message, buttonText, callback, null));
    }

    /**
     * Yes/no question (layout dialog_question), asked from a click on the main thread: yes dismisses
     * and runs onYes, no only dismisses.
     */
    public static void showConfirm(String message, Function0<?> onYes) {
        show(R.layout.dialog_question, value -> {
            Dialog dialog = (Dialog) value;
            ((TextView) dialog.findViewById(R.id.dialog_title)).setText(message);
            dialog.findViewById(R.id.dialog_cancel).setOnClickListener(view -> dismiss(dialog));
            dialog.findViewById(R.id.dialog_submit).setOnClickListener(view -> {
                // Dismissed before onYes runs, so onYes may open another dialog without this one
                // still on screen.
                dismiss(dialog);
                onYes.invoke();
            });
            // Back closes it like Cancel does, without calling onYes.
            dialog.setCancelable(true);
            dialog.show();
            // binder is a Kotlin Function1, so the lambda must return Unit.INSTANCE.
            return kotlin.Unit.INSTANCE;
        });
    }

    /** Reason dialog for reporting a comment; callback runs once the report is submitted. */
    public static void confirmReport(Function0 callback, AnimeComment comment) {
        // The comment and the callback go to CommentDialogCoroutine on the main dispatcher, so
        // this returns before any dialog appears.
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CommentDialogCoroutine(callback, comment, null));
    }
}
