/*
 * Zero-argument lambda that returns one of the activity's ViewModel-related objects, chosen by
 * index: 0 gives the default factory, 1 the ViewModel store, and anything else the default
 * creation extras.
 */
package app.billing;

import ixrerio.app.ixrerio.ui.main.MainActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class MainActivityGetter extends Lambda<Object> implements Function0<Object> {
    public final MainActivity activity;
    public final int index;

    public MainActivityGetter(MainActivity this_activity, int i10) {
        // Arity 0, matching invoke, which takes no arguments.
        super(0);
        this.index = i10;
        this.activity = this_activity;
    }

    @Override
    public final Object invoke() {
        // Values other than 0 and 1, such as 2 or -1, return the creation extras.
        switch (index) {
            case 0:
                return this.activity.getDefaultViewModelProviderFactory();
            case 1:
                return this.activity.getViewModelStore();
            default:
                return this.activity.getDefaultViewModelCreationExtras();
        }
    }
}
