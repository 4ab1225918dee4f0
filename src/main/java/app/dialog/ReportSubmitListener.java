/*
 * Submit handler for the report dialog. It turns the checked radio button into its position among
 * the radio group's children, then does one of three things: asks for a choice, opens the contact
 * link, or sends the report. The position lives in a Ref.IntRef, so ReportSendCoroutine receives
 * the holder rather than a copied int. Dialog, owner and value come from ReportDialogBinder, and
 * the send path needs MyApp's main activity for its lifecycle scope.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.RadioGroup;

import app.binding.RadioBinding;
import app.comments.ModuleProvider;

import ixrerio.app.ixrerio.singleton.MyApp;
import ixrerio.app.ixrerio.ui.main.MainActivity;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class ReportSubmitListener implements View.OnClickListener {
    public final RadioBinding $binding;
    public final Dialog $dialog;
    public final ModuleProvider $owner;
    public final long $value;

    public ReportSubmitListener(RadioBinding binding, Dialog dialog, ModuleProvider owner, long value) {
        this.$binding = binding;
        this.$dialog = dialog;
        this.$owner = owner;
        this.$value = value;
    }

    @Override
    public final void onClick(View view) {
        RadioGroup reasonGroup = this.$binding.radioGroup;
        int checkedId = reasonGroup.getCheckedRadioButtonId();
        kotlin.jvm.internal.Ref.IntRef selected = new kotlin.jvm.internal.Ref.IntRef();
        selected.element = -1;
        // Find the position of the checked radio button among the group's children.
        int index = 0;
        int child = 0;
        // There is no break, so if several children share the checked id the last match wins.
        // Example: with three children and the second one checked, selected ends at 1.
        while (child < reasonGroup.getChildCount()) {
            int nextChild = child + 1;
            View childAt = reasonGroup.getChildAt(child);
            // A null child is reported as an out-of-range index and aborts the click.
            if (childAt == null) {
                throw new IndexOutOfBoundsException();
            }
            int nextIndex = index + 1;
            // index starts at 0 and grows by one per child, so it can only go negative through int
            // overflow, which throwIndexOverflow reports.
            if (index < 0) {
                kotlin.collections.CollectionsKt.throwIndexOverflow();
                throw null;
            }
            if (childAt.getId() == checkedId) {
                selected.element = index;
            }
            child = nextChild;
            index = nextIndex;
        }
        int reason = selected.element;
        // With no selection, the prompt text goes to Toasts.show with -1 and nothing is sent.
        if (reason == -1) {
            toast.Toasts.show("Tolong pilih alasan report", -1);
        } else {
            Dialog dialog = this.$dialog;
            // Position 2 sends nothing: the dialog goes to AlertDialogHelper.dismiss and its context to AppNavigation.openContactLink.
            // Other positions launch ReportSendCoroutine with the holder so it can read the
            // position.
            if (reason == 2) {
                m4.AlertDialogHelper.dismiss(dialog);
                Context context = dialog.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                navigation.AppNavigation.openContactLink(context);
            } else {
                MyApp app = MyApp.instance;
                MainActivity activity = ixrerio.app.ixrerio.singleton.MyApp.instance.mainActivity;
                // Throws if MyApp has no main activity, so a report can only be sent while it
                // exists.
                Intrinsics.checkNotNull(activity);
                // The send runs in the main activity's lifecycle scope and is cancelled if that
                // activity is destroyed. The dialog itself is not dismissed on this path before
                // the launch.
                BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(activity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ReportSendCoroutine(dialog, this.$owner, this.$value, selected, null));
            }
        }
    }
}
