/*
 * Single Function1 whose id picks the behavior. Id 0 only unboxes a Long argument. Id 1 checks
 * that three child views exist in one container of a Dialog, then wires and shows it. Any other id
 * logs out through the app's main activity when one is set.
 */
package app.comments;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import app.dialog.DialogDismissClickListener;

import kotlin.Unit;

import ixrerio.app.ixrerio.singleton.MyApp;
import ixrerio.app.ixrerio.ui.main.MainActivity;

/**
 * One callback type for three actions picked by id. Every branch returns Unit.INSTANCE.
 */
public final class DialogActionHandler implements Function1<Object, Object> {

    public final int id;

    public DialogActionHandler(final int id) {
        super();
        this.id = id;
    }

    @Override
    public final Object invoke(final Object o) {
        final Unit instance = Unit.INSTANCE;
        switch (id) {
            case 0: {
                ((Long)o).longValue();
                return instance;
            }
            case 1: {
                final Dialog dialog = (Dialog)o;
                final ConstraintLayout constraintLayout = (ConstraintLayout)dialog.findViewById(2131362093);
                // id of the first child view that turns out to be missing
                int missingId = 2131362094;
                // The lookups run in order, and missingId is advanced just before each one, so on
                // failure it names the first absent child. For example, if the first view exists
                // but the second does not, missingId is 2131362095.
                final TextView textView = (TextView)ViewBindings.findChildViewById((View)constraintLayout, 2131362094);
                if (textView != null) {
                    missingId = 2131362095;
                    if (ViewBindings.findChildViewById((View)constraintLayout, 2131362095) != null) {
                        missingId = 2131362096;
                        if (ViewBindings.findChildViewById((View)constraintLayout, 2131362096) != null) {
                            // Only the first child gets a click listener; the other two are
                            // checked for presence only.
                            textView.setOnClickListener((View.OnClickListener)new DialogDismissClickListener(dialog, 3));
                            dialog.setCancelable(true);
                            dialog.show();
                            return instance;
                        }
                    }
                }
                // Reached only when a child is missing; the message carries the resource name of
                // missingId.
                throw new NullPointerException("Missing required view with ID: ".concat(constraintLayout.getResources().getResourceName(missingId)));
            }
            default: {
                // Throws for a null argument before any logout is attempted.
                Intrinsics.checkNotNullParameter(o, "it");
                MyApp app = MyApp.instance;
                MainActivity activity = ixrerio.app.ixrerio.singleton.MyApp.instance.mainActivity;
                // With no main activity set, nothing happens and Unit is still returned.
                if (activity != null) {
                    activity.logout();
                }
                return instance;
            }
        }
    }
}
