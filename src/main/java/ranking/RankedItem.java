/*
 * An immutable holder for an int rank, set once in the constructor; the class is not final, so it
 * can be subclassed.
 */
package ranking;

/** An item ordered by its rank (PosterComparator's default key). */
public class RankedItem {
    public final int rank;

    public RankedItem(int rank) {
        this.rank = rank;
    }
}
