package app.collections;

import java.util.ArrayList;
import java.util.Collection;

/** kotlin's Collection.toMutableList as the genre screen calls it: a new ArrayList of the items. */
public final class CollectionUtils {
    private CollectionUtils() {
    }

    public static ArrayList toMutableList(Collection items) {
        return new ArrayList(items);
    }
}
