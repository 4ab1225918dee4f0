package G1;

import androidx.navigation.NavOptions;

/**
 * navigation's NavOptions.Builder as the code fills it: a = launchSingleTop, b = restoreState,
 * c = popUpTo id (-1 none), d = popUpTo inclusive, e = popUpTo saveState; a() builds the options.
 */
public final class H_2 {
    public boolean a;
    public boolean b;
    public int c = -1;
    public boolean d;
    public boolean e;

    public NavOptions a() {
        return new NavOptions.Builder()
                .setLaunchSingleTop(a)
                .setRestoreState(b)
                .setPopUpTo(c, d, e)
                .build();
    }
}
