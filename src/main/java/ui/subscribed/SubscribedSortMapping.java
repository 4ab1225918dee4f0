/*
 * Maps each SubscribedSort ordinal to the case number that sortPosters switches on; for example,
 * AZ maps to 4.
 */
package ui.subscribed;

import ixrerio.app.ixrerio.model.user.SubscribedSort;

public abstract class SubscribedSortMapping {
    public static final int[] $SwitchMap$ixrerio$app$ixrerio$model$user$SubscribedSort;

    static {
        // Slots left unset stay 0, which sortPosters sends to its default. A constant absent at
        // runtime throws NoSuchFieldError, which is caught so that slot stays 0.
        int[] mapping = new int[SubscribedSort.values().length];
        try {
            mapping[SubscribedSort.LATEST.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[SubscribedSort.POPULAR.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[SubscribedSort.RATING.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[SubscribedSort.AZ.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[SubscribedSort.ZA.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$ixrerio$app$ixrerio$model$user$SubscribedSort = mapping;
    }
}
