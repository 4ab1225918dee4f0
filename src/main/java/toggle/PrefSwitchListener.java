/*
 * Keeps a switch and its preference in step: on every change, including one made with setChecked
 * in code, the preference is updated first and the label second.
 */
package toggle;

import android.widget.CompoundButton;

import ixrerio.app.ixrerio.model.pref.TogglePref;

/**
 * A settings switch: each change is saved to its preference and the switch reads "On" or "Off".
 * kind changes nothing.
 */
public final class PrefSwitchListener implements CompoundButton.OnCheckedChangeListener {
    public final TogglePref pref;
    public final int kind;

    public PrefSwitchListener(TogglePref pref, int kind) {
        this.pref = pref;
        this.kind = kind;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        pref.toggle(isChecked);
        button.setText(isChecked ? "On" : "Off");
    }
}
