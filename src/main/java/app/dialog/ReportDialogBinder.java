/*
 * Binds the report dialog when invoked with a Dialog. It looks up each required child of view
 * 2131362093 in a fixed order, then wires cancel and submit and shows the dialog. Only the
 * container, the two buttons and the radio group go into a RadioBinding; the label, the image and
 * the three radio buttons are checked for presence and then dropped. Submit goes to
 * ReportSubmitListener together with the captured owner and long value.
 */
package app.dialog;

import android.app.Dialog;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import app.binding.RadioBinding;
import app.comments.ModuleProvider;
import kotlin.jvm.functions.Function1;

public final class ReportDialogBinder implements Function1 {
    /**
     * Passed unchanged to ReportSubmitListener as its owner.
     */
    public final ModuleProvider $binding;
    /**
     * Passed unchanged to ReportSubmitListener; this class does not read it otherwise.
     */
    public final long $value$inlined;

    public ReportDialogBinder(ModuleProvider provider, long value) {
        this.$binding = provider;
        this.$value$inlined = value;
    }

    @Override
    public final Object invoke(Object obj) {
        Dialog dialog = (Dialog) obj;
        View view = dialog.findViewById(2131362093);
        // The id variable always holds the id of the view being looked up, so an absent view is
        // named in the exception. For example, if 2131362080 is absent, id was just set to
        // 2131362080 and the message reports that resource's name.
        int id = 2131362077;
        ConstraintLayout layout = (ConstraintLayout) ViewBindings.findChildViewById(view, 2131362077);
        if (layout != null) {
            id = 2131362078;
            TextView cancelButton = (TextView) ViewBindings.findChildViewById(view, 2131362078);
            if (cancelButton != null) {
                id = 2131362079;
                TextView label = (TextView) ViewBindings.findChildViewById(view, 2131362079);
                if (label != null) {
                    id = 2131362080;
                    TextView submitButton = (TextView) ViewBindings.findChildViewById(view, 2131362080);
                    if (submitButton != null) {
                        id = 2131362083;
                        if ((ImageView) ViewBindings.findChildViewById(view, 2131362083) != null) {
                            // Once every child before the radio group is found, the root view
                            // itself is cast and used as the RadioBinding's container. It replaces
                            // the child found under 2131362077, and the cast throws
                            // ClassCastException if the root is not a ConstraintLayout.
                            layout = (ConstraintLayout) view;
                            id = 2131362657;
                            RadioGroup reasonGroup = (RadioGroup) ViewBindings.findChildViewById(view, 2131362657);
                            if (reasonGroup != null) {
                                id = 2131362658;
                                // These three radio buttons must be present, but the submit
                                // listener finds the choice by walking the group's children rather
                                // than by these ids.
                                if ((RadioButton) ViewBindings.findChildViewById(view, 2131362658) != null) {
                                    id = 2131362659;
                                    if ((RadioButton) ViewBindings.findChildViewById(view, 2131362659) != null) {
                                        id = 2131362660;
                                        if ((RadioButton) ViewBindings.findChildViewById(view, 2131362660) != null) {
                                            // Built only after every lookup has passed. If any
                                            // check fails, nothing is wired and the dialog is not
                                            // shown.
                                            RadioBinding radioBinding = new RadioBinding(layout, cancelButton, submitButton, reasonGroup);
                                            // Cancel closes through DialogDismissClickListener id
                                            // 2, the same id the comment report dialog uses for
                                            // its cancel.
                                            cancelButton.setOnClickListener(new DialogDismissClickListener(dialog, 2));
                                            submitButton.setOnClickListener(new ReportSubmitListener(radioBinding, dialog, this.$binding, this.$value$inlined));
                                            // Back press and outside touch can close the report
                                            // dialog as well.
                                            dialog.setCancelable(true);
                                            dialog.show();
                                            return kotlin.Unit.INSTANCE;
                                        } else {
                                            String resourceName = view.getResources().getResourceName(id);
                                            throw new NullPointerException("Missing required view with ID: " + resourceName);
                                        }
                                    } else {
                                        String resourceName = view.getResources().getResourceName(id);
                                        throw new NullPointerException("Missing required view with ID: " + resourceName);
                                    }
                                } else {
                                    String resourceName = view.getResources().getResourceName(id);
                                    throw new NullPointerException("Missing required view with ID: " + resourceName);
                                }
                            } else {
                                String resourceName = view.getResources().getResourceName(id);
                                throw new NullPointerException("Missing required view with ID: " + resourceName);
                            }
                        } else {
                            String resourceName = view.getResources().getResourceName(id);
                            throw new NullPointerException("Missing required view with ID: " + resourceName);
                        }
                    } else {
                        String resourceName = view.getResources().getResourceName(id);
                        throw new NullPointerException("Missing required view with ID: " + resourceName);
                    }
                } else {
                    String resourceName = view.getResources().getResourceName(id);
                    throw new NullPointerException("Missing required view with ID: " + resourceName);
                }
            } else {
                String resourceName = view.getResources().getResourceName(id);
                throw new NullPointerException("Missing required view with ID: " + resourceName);
            }
        } else {
            String resourceName = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: " + resourceName);
        }
    }
}
