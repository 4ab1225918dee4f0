/*
 * Callback that ignores its argument, writes its announcement text into a stored string preference
 * and returns Unit. Invoking it again writes the same text again.
 */
package a9;

import app.data.AppPrefs;

import ixrerio.app.ixrerio.model.pref.StringPref;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The announcement dialog's close callback: stores the announcement as the last one shown
 * (last_announcement), so the same message is not shown again. kind changes nothing.
 */
public final class TouchTargetSupplier implements Function1 {
    public final String announcement;
    public final int kind;

    public TouchTargetSupplier(String announcement, int kind) {
        this.announcement = announcement;
        this.kind = kind;
    }

    /**
     * userPrefsLazy is resolved on the first getValue, so the preference object is created on the
     * first call at the latest.
     */
    @Override
    public final Object invoke(Object value) {
        ((StringPref) AppPrefs.userPrefsLazy.getValue()).set(this.announcement);
        return Unit.INSTANCE;
    }
}
