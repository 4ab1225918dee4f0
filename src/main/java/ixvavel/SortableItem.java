/*
 * Holds one raw Comparable key, so comparisons of it are unchecked.
 */
package ixvavel;

/** An entry sorted by its key (PosterComparator's kind 1 compares two of them). */
public class SortableItem {
    public Comparable key;
}
