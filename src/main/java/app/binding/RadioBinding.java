package app.binding;

import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * The four-argument constructor sets kind 1 and the five-argument one kind 0. Header, description
 * and options are accepted but not stored; getRoot() returns root either way.
 */
public final class RadioBinding implements ViewBinding {
    public final int kind;
    public final ConstraintLayout root;
    public final RadioGroup choice;
    /** The name ReportSubmitListener reads; the same group as choice. */
    public final RadioGroup radioGroup;

    public RadioBinding(ConstraintLayout root, TextView header, TextView description, RadioGroup choice) {
        this.kind = 1;
        this.root = root;
        this.choice = choice;
        this.radioGroup = choice;
    }

    public RadioBinding(ConstraintLayout root, TextView header, TextView description, MainBinding options,
            RadioGroup choice) {
        this.kind = 0;
        this.root = root;
        this.choice = choice;
        this.radioGroup = choice;
    }

    @Override
    public final View getRoot() {
        switch (kind) {
            case 0:
                return root;
            default:
                return root;
        }
    }
}
