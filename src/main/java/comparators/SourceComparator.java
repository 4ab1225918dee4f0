/*
 * Sorts browse posters by the mode picked at construction. Descending modes swap the two arguments
 * rather than negate the result. Unknown keys return 0, so a stable sort leaves the server's order
 * as it was.
 */
package comparators;

import java.util.Comparator;

import app.ui2.UiHelper;

import ixrerio.app.ixrerio.model.anime.BrowsePoster;

import kotlin.text.StringsKt;

/**
 * Orders browse results (BrowsePoster) by key: 20 title A-Z, 22 latest update first, 23 most
 * views first, 24 highest score first (a missing or non-numeric score counts as 0), 25 title Z-A;
 * any other key (21, relevance) keeps the server's order.
 */
public final class SourceComparator implements Comparator<Object> {
    public final int key;

    public SourceComparator(int key) {
        this.key = key;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        BrowsePoster first = (BrowsePoster) obj;
        BrowsePoster second = (BrowsePoster) obj2;
        switch (this.key) {
            case 20:
                return UiHelper.compareNullable(first.getTitle(), second.getTitle());
            case 22:
                return UiHelper.compareNullable(second.getLast_update(), first.getLast_update());
            case 23:
                return UiHelper.compareNullable(second.getViews(), first.getViews());
            case 24:
                // For example, scores "8.5" and "n/a" become 8.5 and 0.0, so Double.compare(0.0,
                // 8.5) is negative and the 8.5 poster sorts first.
                return Double.compare(score(second), score(first));
            case 25:
                return UiHelper.compareNullable(second.getTitle(), first.getTitle());
            default:
                return 0;
        }
    }

    private static double score(BrowsePoster poster) {
        Double value = StringsKt.toDoubleOrNull(poster.getScore());
        return value != null ? value : 0.0d;
    }
}
