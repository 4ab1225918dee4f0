/*
 * Fills and shows a one-button message dialog when invoked with a Dialog. The title and message go
 * to the detail and subtitle views of a DetailBinding bound from view 2131362093, and the
 * binding's title view serves as the button. Tapping the button dismisses through
 * DialogDismissClickListener id 6, which lands in that listener's default branch.
 */
package app.dialog;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import app.binding.DetailBinding;
import kotlin.jvm.functions.Function1;

public final class ConfirmDialogBinder implements Function1 {
    public final String $buttonText;
    public final Function1 $callback;
    public final boolean $isCancelable;
    public final String $message;
    public final String $title;

    public ConfirmDialogBinder(Function1 callback, String title, String message, String buttonText, boolean isCancelable) {
        this.$isCancelable = isCancelable;
        this.$title = title;
        this.$message = message;
        this.$buttonText = buttonText;
        this.$callback = callback;
    }

    @Override
    public final Object invoke(Object obj) {
        Dialog dialog = (Dialog) obj;
        View root = dialog.findViewById(2131362093);
        DetailBinding binding = DetailBinding.bind(root);
        DialogDismissClickListener listener = new DialogDismissClickListener(dialog, 6);
        TextView button = binding.title;
        button.setOnClickListener(listener);
        binding.detail.setText(this.$title);
        binding.subtitle.setText(this.$message);
        button.setText(this.$buttonText);
        // A cancelable request leaves the dialog's existing cancel settings alone; only false
        // turns off both back-press and outside-touch cancel.
        if (!this.$isCancelable) {
            dialog.setCancelable(false);
            dialog.setCanceledOnTouchOutside(false);
        }

        // Registered before show, so a close by the button, back press or outside touch all reach
        // the callback with this dialog. DismissCallback skips a null callback.
        dialog.setOnDismissListener(new DismissCallback(this.$callback, dialog, 1));
        dialog.show();
        return kotlin.Unit.INSTANCE;
    }
}
