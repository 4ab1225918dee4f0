package model;

import androidx.work.impl.model.Preference;

/** A WorkManager preference row (key, long value), built value first. */
public class PreferenceEntry extends Preference {
    public PreferenceEntry(long value, String key) {
        super(key, value);
    }
}
