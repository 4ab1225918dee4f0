/*
 * Same wiring as ConfirmDialogBinder, with an icon added first. It loads drawable 2131230936
 * through AlertDialogHelper.getDrawable with the captured activity and sets it on the binding's
 * icon. The title goes to detail, the message to subtitle, and the button text to the binding's
 * title view. A click on that view dismisses through DialogDismissClickListener id 5, and the
 * dismiss listener is DismissCallback id 0.
 */
package app.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.Drawable;
import android.widget.TextView;

import app.binding.DetailBinding;
import kotlin.jvm.functions.Function1;

public final class DialogContentBinder implements Function1 {
    /**
     * Used only as the context for loading the icon drawable.
     */
    public final Activity $activity;
    public final String $buttonText;
    /**
     * May be null; DismissCallback then does nothing on dismiss.
     */
    public final Function1 $callback;
    public final boolean $isCancelable;
    public final String $message;
    public final String $title;

    public DialogContentBinder(boolean isCancelable, Activity activity, String title, String message, String buttonText, Function1 callback) {
        this.$isCancelable = isCancelable;
        this.$activity = activity;
        this.$title = title;
        this.$message = message;
        this.$buttonText = buttonText;
        this.$callback = callback;
    }

    @Override
    public final Object invoke(Object obj) {
        Dialog dialog = (Dialog) obj;
        DetailBinding binding = DetailBinding.bind(dialog.findViewById(2131362093));
        Drawable drawable = m4.AlertDialogHelper.getDrawable(this.$activity, 2131230936);
        binding.icon.setImageDrawable(drawable);
        DialogDismissClickListener listener = new DialogDismissClickListener(dialog, 5);
        TextView button = binding.title;
        button.setOnClickListener(listener);
        binding.detail.setText(this.$title);
        binding.subtitle.setText(this.$message);
        button.setText(this.$buttonText);
        // True keeps whatever cancel settings the dialog came with; false blocks both back press
        // and outside touch.
        if (!this.$isCancelable) {
            dialog.setCancelable(false);
            dialog.setCanceledOnTouchOutside(false);
        }

        dialog.setOnDismissListener(new DismissCallback(this.$callback, dialog, 0));
        dialog.show();
        return kotlin.Unit.INSTANCE;
    }
}
