/*
 * Holds a root ViewGroup and one inner object, with a kind number that getRoot uses to pick the
 * cast for the root. bind and bindContainer look up required children and throw
 * NullPointerException naming the resource of the one that is missing.
 */
package app.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * kind picks the root cast in getRoot(): 0 and 4 expect a LinearLayout, all others a ConstraintLayout.
 */
public final class FormBinding implements ViewBinding {
    public final int kind;
    public final ViewGroup root;
    public final Object input;
    /** Names the callers read: rootView = root, content = input. */
    public final ViewGroup rootView;
    public final Object content;

    /**
     * kind must match the real root type in getRoot's table, since a mismatch does not fail here
     * and only shows up later as a ClassCastException in getRoot.
     */
    public FormBinding(ViewGroup root, Object input, int kind) {
        this.kind = kind;
        this.root = root;
        this.input = input;
        this.rootView = root;
        this.content = input;
    }

    /**
     * Fixed at kind 1, which getRoot casts to ConstraintLayout, matching this root parameter's
     * type.
     */
    public FormBinding(ConstraintLayout root, TextView label, EditText input) {
        this.kind = 1;
        this.root = root;
        this.input = input;
        this.rootView = root;
        this.content = input;
    }

    @Override
    public final View getRoot() {
        switch (kind) {
            case 0:
                return (LinearLayout) root;
            case 1:
                return (ConstraintLayout) root;
            case 2:
                return (ConstraintLayout) root;
            case 3:
                return (ConstraintLayout) root;
            case 4:
                return (LinearLayout) root;
            case 5:
                return (ConstraintLayout) root;
            default:
                return (ConstraintLayout) root;
        }
    }

    /**
     * The root cast happens before the lookup, so a view that is not a LinearLayout throws
     * ClassCastException even when the child exists. Kind 0 keeps getRoot's LinearLayout cast
     * consistent with it.
     */
    public static FormBinding bind(View view) {
        LinearLayout root = (LinearLayout) view;
        View form = ViewBindings.findChildViewById(view, 2131362338);
        if (form != null) {
            return new FormBinding(root, form, 0);
        }
        throw new NullPointerException("Missing required view with ID: "
                + view.getResources().getResourceName(2131362338));
    }

    /**
     * id always holds the ID to report. It starts at the row's ID and switches to the label's only
     * once the row is found and bound, so a missing row and a missing label name different
     * resources. Anything thrown by LottieEmptyStateBinding.bind propagates before the label is
     * checked.
     */
    public static FormBinding bindContainer(View view) {
        int id = 2131362820;
        View rowView = ViewBindings.findChildViewById(view, 2131362820);
        if (rowView != null) {
            LottieEmptyStateBinding row = LottieEmptyStateBinding.bind(rowView);
            TextView label = ViewBindings.findChildViewById(view, 2131362866);
            if (label != null) {
                return new FormBinding((ConstraintLayout) view, row, 3);
            }
            id = 2131362866;
        }
        throw new NullPointerException("Missing required view with ID: "
                + view.getResources().getResourceName(id));
    }
}
