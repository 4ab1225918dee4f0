package G1;

/**
 * navigation's NavOptionsBuilder (the navOptions { } block) as the code fills it: a = the
 * NavOptions.Builder it copies into, b = launchSingleTop, c = restoreState, d = popUpTo id
 * (-1 none), e = popUpTo inclusive, f = popUpTo saveState.
 */
public final class J_2 {
    public final H_2 a = new H_2();
    public boolean b;
    public boolean c;
    public int d = -1;
    public boolean e;
    public boolean f;
}
