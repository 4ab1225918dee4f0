/*
 * One Comparator class whose key, fixed at construction, chooses the item type and the field
 * compared on each call. The objects are cast to Poster, IndexedItem, SortableItem or RankedItem
 * according to key, so sorting objects of the wrong type throws ClassCastException.
 */
package app.billing;

import java.util.Comparator;

import ixrerio.app.ixrerio.model.anime.Poster;

import app.ui2.UiHelper;
import solver.IndexedItem;
import ixvavel.SortableItem;
import ranking.RankedItem;
import kotlin.text.StringsKt;

// key selects the ordering: 0/6 views descending, 1 index, 2 key, 3/4 title, 5 last update descending,
// 7 score descending, 8 title descending, any other rank.
public final class PosterComparator implements Comparator {
    public final int key;

    public PosterComparator(int i10) {
        this.key = i10;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        double d10;
        double d11;
        switch (key) {
            case 0:
                // obj2 is passed first, so the result is the reverse of the in-order comparison
                // used for titles in case 3.
                return UiHelper.compareNullable(((Poster) obj2).getViews(), ((Poster) obj).getViews());
            case 1:
                IndexedItem indexedItem = (IndexedItem) obj;
                IndexedItem indexedItem2 = (IndexedItem) obj2;
                // The sign of the difference gives the order; for example, indices 3 and 5 give
                // -2, which places 3 first.
                return indexedItem.index - indexedItem2.index;
            case 2:
                return UiHelper.compareNullable(((SortableItem) obj).key, ((SortableItem) obj2).key);
            case 3:
                return UiHelper.compareNullable(((Poster) obj).getTitle(), ((Poster) obj2).getTitle());
            case 4:
                // Identical to case 3, so key 3 and key 4 sort the same way.
                return UiHelper.compareNullable(((Poster) obj).getTitle(), ((Poster) obj2).getTitle());
            case 5:
                return UiHelper.compareNullable(((Poster) obj2).getLast_update(), ((Poster) obj).getLast_update());
            case 6:
                return UiHelper.compareNullable(((Poster) obj2).getViews(), ((Poster) obj).getViews());
            case 7:
                // A score that does not parse as a number counts as 0.0, so "abc" sorts level with
                // "0".
                Double d12 = StringsKt.toDoubleOrNull(((Poster) obj2).getScore());
                if (d12 != null) {
                    d10 = d12.doubleValue();
                } else {
                    d10 = 0.0d;
                }
                Double d13 = StringsKt.toDoubleOrNull(((Poster) obj).getScore());
                if (d13 != null) {
                    d11 = d13.doubleValue();
                } else {
                    d11 = 0.0d;
                }
                // obj2's score is passed first, as with views in case 0; for example, obj "abc"
                // and obj2 "8.5" compare 8.5 against 0.0.
                return UiHelper.compareNullable(d10, d11);
            case 8:
                return UiHelper.compareNullable(((Poster) obj2).getTitle(), ((Poster) obj).getTitle());
            default:
                RankedItem rankedItem = (RankedItem) obj;
                RankedItem rankedItem2 = (RankedItem) obj2;
                // Integer.compare returns only -1, 0 or 1, with lower ranks placed first.
                return Integer.compare(rankedItem.rank, rankedItem2.rank);
        }
    }
}
