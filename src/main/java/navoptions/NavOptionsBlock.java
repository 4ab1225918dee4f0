/*
 * Gathers navOptions settings in mutable fields beside the NavOptionsValues builder they feed.
 * Nothing here copies them; the fields stay false and -1 until set.
 */
package navoptions;

/**
 * The settings of a navOptions { } block as plain fields (popUpToId is -1 for none), and the
 * NavOptionsValues they are copied into.
 */
public final class NavOptionsBlock {
    public final NavOptionsValues builder = new NavOptionsValues();
    public boolean launchSingleTop;
    public boolean restoreState;
    public int popUpToId = -1;
    public boolean popUpToInclusive;
    public boolean popUpToSaveState;
}
