// Stands in for Material's R.styleable arrays the copied code reads.
package styles;

public final class StyleableAttrs {
    /** Material's MaterialCalendarItem: insetLeft, insetRight, insetTop, insetBottom, then the item attributes. */
    public static final int[] calendarItem = com.google.android.material.R.styleable.MaterialCalendarItem;

    private StyleableAttrs() {
    }
}
