/*
 * Keeps NavOptions builder settings in mutable fields and turns them into an immutable NavOptions
 * on build(). Each call makes a new object from the current values.
 */
package navoptions;

import androidx.navigation.NavOptions;

/**
 * The values of a NavOptions.Builder as plain fields: popUpToId is -1 for none; build() makes the
 * NavOptions.
 */
public final class NavOptionsValues {
    public boolean launchSingleTop;
    public boolean restoreState;
    public int popUpToId = -1;
    public boolean popUpToInclusive;
    public boolean popUpToSaveState;

    public NavOptions build() {
        // The three pop-up values go in one call, so inclusive and saveState always travel with
        // the current popUpToId, including the -1 default.
        return new NavOptions.Builder()
                .setLaunchSingleTop(launchSingleTop)
                .setRestoreState(restoreState)
                .setPopUpTo(popUpToId, popUpToInclusive, popUpToSaveState)
                .build();
    }
}
