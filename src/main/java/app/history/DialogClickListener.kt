/*
 * Reads the form's input on each click and trims it. A blank result marks the field with an error;
 * otherwise the dialog closes and the trimmed token is passed on.
 */
package app.history

import android.app.Dialog
import android.view.View
import android.widget.EditText
import app.binding.FormBinding
import app.ui.ResultHandler

/**
 * The send button of the token dialog: a blank token keeps the dialog open with an error on the
 * input; otherwise the dialog closes and the handler gets the token.
 */
class DialogClickListener(
    private val handler: ResultHandler,
    private val form: FormBinding,
    private val dialog: Dialog,
    private val kind: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        // The cast throws ClassCastException if the form's input is not an EditText.
        val input = form.input as EditText
        val text = input.text?.toString()?.trim().orEmpty()
        if (text.isEmpty()) {
            input.error = "Token tidak boleh kosong"
            return
        }
        // Dismissing first means the dialog is already closed when the handler runs.
        dialog.dismiss()
        handler.invoke(text)
    }
}
