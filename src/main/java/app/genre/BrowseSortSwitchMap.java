/*
 * Builds a static table that turns each BrowseSort constant's ordinal into a fixed case number
 * from 1 to 5, so a switch can branch on these numbers instead of on the constants themselves.
 */
package app.genre;

import ixrerio.app.ixrerio.model.user.BrowseSort;

public abstract class BrowseSortSwitchMap {

    public static final int[] $SwitchMap$ixrerio$app$ixrerio$model$user$BrowseSort;

    static {
        int[] values = new int[BrowseSort.values().length];
        // Each assignment is guarded on its own: if a constant is absent at run time, the
        // NoSuchFieldError is swallowed and that slot stays 0, as does the slot of any constant
        // not listed here.
        try {
            values[BrowseSort.LATEST.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            values[BrowseSort.POPULAR.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            values[BrowseSort.RATING.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            values[BrowseSort.AZ.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            values[BrowseSort.ZA.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$ixrerio$app$ixrerio$model$user$BrowseSort = values;
    }
}
