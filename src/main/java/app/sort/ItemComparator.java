/*
 * Compares two posters for sorting the schedule, with the rule chosen by kind at construction.
 * Both arguments are cast to Poster, so any other type throws ClassCastException.
 */
package app.sort;

import java.util.Calendar;
import java.util.Comparator;

import ixrerio.app.ixrerio.model.anime.Poster;

/**
 * Orders the schedule's posters. Kind 9 sorts by schedule day (0 Sunday .. 6 Saturday, so the day
 * rows follow the week); any other kind sorts one day's posters by the time of day of their last
 * update, earliest first, then by title.
 */
public final class ItemComparator implements Comparator<Object> {
    public final int kind;

    public ItemComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        Poster first = (Poster) obj;
        Poster second = (Poster) obj2;
        if (this.kind == 9) {
            // Posters on the same day compare equal, so a stable sort keeps their incoming order.
            return Integer.compare(first.getSchedule(), second.getSchedule());
        }
        int byTime = Integer.compare(minuteOfDay(first), minuteOfDay(second));
        // Ties in minute fall back to title order, which is case-sensitive, as String.compareTo
        // is.
        return byTime != 0 ? byTime : first.getTitle().compareTo(second.getTitle());
    }

    private static int minuteOfDay(Poster poster) {
        // Uses the device's default time zone, so the same update time can land on a different
        // minute elsewhere; 09:30 gives 9 * 60 + 30 = 570.
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(poster.getLast_update());
        return calendar.get(Calendar.HOUR_OF_DAY) * 60 + calendar.get(Calendar.MINUTE);
    }
}
