/*
 * Time helpers for display text. They read the current time from a GMT+7 calendar and turn
 * instants into day counts, relative phrases in Indonesian or a clock string; they also pick the
 * weekday name. Each call builds its own Calendar and SimpleDateFormat, so no formatter is shared
 * between threads. The countdown and relative texts compare against nowMillis.
 */
package app.ads;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import app.data.AnimeConstants;
import duration.DurationToken;
import extensions.Extensions;
import kotlin.jvm.internal.Intrinsics;

public abstract class TimeUtils {

    public static final int zero;

    static {
        zero = 0;
        new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
        Calendar.getInstance(TimeZone.getTimeZone("GMT+7")).getTimeInMillis();
    }

    /**
     * Shifts the instant by the device zone offset. getTimezoneOffset gives minutes behind UTC, so
     * at GMT+7 it is -420 and 7 h are added. If the shifted value lies in the future, the
     * unshifted instant is returned instead.
     */
    public static final long toLocalMillis(Date date) {
        Intrinsics.checkNotNullParameter(date, "<this>");
        long time = date.getTime() - date.getTimezoneOffset() * 60L * 1000;
        return time > nowMillis() ? date.getTime() : time;
    }

    /**
     * A Calendar's zone changes only its fields, not its millisecond count, so this is the current
     * epoch time whatever the zone.
     */
    public static final long nowMillis() {
        return getWibCalendar().getTimeInMillis();
    }

    /**
     * Returns a new instance on each call, set to now in GMT+7, so callers may change it freely.
     */
    public static final Calendar getWibCalendar() {
        Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("GMT+7"));
        Intrinsics.checkNotNullExpressionValue(calendar, "getInstance(...)");
        return calendar;
    }

    /**
     * Gives the days from now until time, rounded to two decimals and written with a comma; past
     * or present times give "0,0". For example, a time 1.5 days ahead is 129600000 ms, or 150
     * hundredths, so days is 1.5 and the text is "1,5". String.valueOf keeps no trailing zero, so
     * 2 days reads "2,0".
     */
    public static final String formatDayProgress(long time) {
        double days;
        if (time > nowMillis()) {
            double hundredths = (time - nowMillis()) / 86400000.0d * 100;
            if (Double.isNaN(hundredths)) {
                throw new IllegalArgumentException("Cannot round NaN value.");
            }
            // The hundredths are clamped to the int range before rounding, so a very distant time
            // caps at Integer.MAX_VALUE hundredths.
            days = (hundredths > 2.147483647E9d ? Integer.MAX_VALUE
                    : hundredths < -2.147483648E9d ? Integer.MIN_VALUE : (int) Math.round(hundredths)) / 100.0d;
        } else {
            days = 0.0d;
        }
        return kotlin.text.StringsKt.replace(String.valueOf(days), ".", ",", false);
    }

    /**
     * True when both dates fall on the same year, month and day as formatted in the default time
     * zone; the time of day is ignored.
     */
    public static final boolean isSameDay(Date date, Date date2) {
        Intrinsics.checkNotNullParameter(date, "date1");
        DateFormat format = new SimpleDateFormat("yyyyMMdd", Locale.ENGLISH);
        return Intrinsics.areEqual(format.format(date), format.format(date2));
    }

    /**
     * Builds text for the distance between now and time: a suffix chosen by the sign, then the
     * largest whole unit. A month counts as 30 days, and from one month on the absolute date is
     * shown instead.
     */
    public static String formatRelativeTime(long time) {
        long diff = nowMillis() - time;
        String suffix;
        if (diff < 0L) {
            suffix = "lagi";
        } else {
            suffix = "lalu";
        }
        long remaining = Math.abs(diff);
        int minutes = 0;
        int months = 0;
        // Each loop uses a strict greater-than, so an exact unit is not counted. A difference of
        // exactly 30 days yields 0 months, 29 days, 23 hours and 59 minutes, shown as "29 hari
        // lalu".
        while (remaining > 2592000000L) {
            remaining -= 2592000000L;
            months++;
        }
        int days = 0;
        while (remaining > 86400000L) {
            remaining -= 86400000L;
            days++;
        }
        int hours = 0;
        while (remaining > 3600000L) {
            remaining -= 3600000L;
            hours++;
        }
        while (remaining > 60000L) {
            remaining -= 60000L;
            minutes++;
        }
        DateFormat format = new SimpleDateFormat("dd MMM y", Locale.ENGLISH);
        String text;
        if (months > 0) {
            text = format.format(new Date(time));
            Intrinsics.checkNotNull(text);
        } else if (days > 0) {
            // A single day in either direction gets its own word: "besok" for a day ahead,
            // "kemarin" for a day behind.
            if (days == 1) {
                if (diff < 0L) {
                    text = "besok";
                } else {
                    text = "kemarin";
                }
            } else {
                text = days + " hari " + suffix;
            }
        } else if (hours > 0) {
            text = hours + " jam " + suffix;
        } else if (minutes > 0) {
            text = minutes + " menit " + suffix;
        } else {
            text = "baru saja";
        }
        return text;
    }

    /**
     * Formats a positive duration as hours, minutes and seconds using the fixed pattern
     * "HH:mm:ss", dropping a zero hour part; zero or negative input returns "00:00".
     */
    public static final String formatDuration(long durationMillis) {
        if (durationMillis <= 0L) {
            return "00:00";
        }
        if (durationMillis < 0L || durationMillis > Long.MAX_VALUE) {
            throw new IllegalArgumentException("durationMillis must not be negative");
        }
        // split the "HH:mm:ss" pattern into tokens
        ArrayList list = new ArrayList<>(8);
        boolean inLiteral = false;
        StringBuilder literal = null;
        DurationToken previous = null;
        // The scan yields five tokens: H, a ":" literal, m, another ":" literal and s. A repeated
        // letter raises the previous token's count, and other characters gather into one literal.
        for (int index = 0; index < 8; index++) {
            char ch = "HH:mm:ss".charAt(index);
            if (inLiteral && ch != '\'') {
                literal.append(ch);
                continue;
            }
            String value;
            if (ch == '\'') {
                if (inLiteral) {
                    inLiteral = false;
                    literal = null;
                } else {
                    literal = new StringBuilder();
                    list.add(new DurationToken(literal));
                    inLiteral = true;
                }
                value = null;
            } else if (ch == 'H') {
                value = "H";
            } else if (ch == 'M') {
                value = "M";
            } else if (ch == 'S') {
                value = "S";
            } else if (ch == 'd') {
                value = "d";
            } else if (ch == 'm') {
                value = "m";
            } else if (ch == 's') {
                value = "s";
            } else if (ch == 'y') {
                value = "y";
            } else {
                if (literal == null) {
                    literal = new StringBuilder();
                    list.add(new DurationToken(literal));
                }
                literal.append(ch);
                value = null;
            }
            if (value != null) {
                if (previous != null && previous.value.equals(value)) {
                    previous.count++;
                } else {
                    previous = new DurationToken(value);
                    list.add(previous);
                }
                literal = null;
            }
        }
        if (inLiteral) {
            throw new IllegalArgumentException("Unmatched quote in format: ".concat("HH:mm:ss"));
        }
        DurationToken[] tokens = (DurationToken[]) list.toArray(new DurationToken[list.size()]);
        long days;
        // With no d token, days are never split off, so hours can pass 24. For example, 90000000
        // ms gives 25 hours, 0 minutes and 0 seconds.
        if (DurationToken.containsTokenWithValue(tokens, "d")) {
            days = durationMillis / 86400000L;
            durationMillis -= 86400000L * days;
        } else {
            days = 0L;
        }
        long hours;
        if (DurationToken.containsTokenWithValue(tokens, "H")) {
            hours = durationMillis / 3600000L;
            durationMillis -= 3600000L * hours;
        } else {
            hours = 0L;
        }
        long minutes;
        if (DurationToken.containsTokenWithValue(tokens, "m")) {
            minutes = durationMillis / 60000L;
            durationMillis -= 60000L * minutes;
        } else {
            minutes = 0L;
        }
        long seconds;
        if (DurationToken.containsTokenWithValue(tokens, "s")) {
            // Milliseconds below a second stay in durationMillis but are not printed, since the
            // pattern has no S token.
            seconds = durationMillis / 1000L;
            durationMillis -= 1000L * seconds;
        } else {
            seconds = 0L;
        }
        StringBuilder builder = new StringBuilder();
        boolean lastOutputSeconds = false;
        for (DurationToken token : tokens) {
            Object value = token.value;
            int count = token.count;
            if (value instanceof StringBuilder) {
                builder.append(value.toString());
            } else if (value.equals("y")) {
                builder.append(Extensions.paddedValue(count, 0L));
                lastOutputSeconds = false;
            } else if (value.equals("M")) {
                builder.append(Extensions.paddedValue(count, 0L));
                lastOutputSeconds = false;
            } else if (value.equals("d")) {
                builder.append(Extensions.paddedValue(count, days));
                lastOutputSeconds = false;
            } else if (value.equals("H")) {
                builder.append(Extensions.paddedValue(count, hours));
                lastOutputSeconds = false;
            } else if (value.equals("m")) {
                builder.append(Extensions.paddedValue(count, minutes));
                lastOutputSeconds = false;
            } else if (value.equals("s")) {
                builder.append(Extensions.paddedValue(count, seconds));
                lastOutputSeconds = true;
            } else if (value.equals("S")) {
                if (lastOutputSeconds) {
                    builder.append(Extensions.paddedValue(Math.max(3, count), durationMillis));
                } else {
                    builder.append(Extensions.paddedValue(count, durationMillis));
                }
                lastOutputSeconds = false;
            }
        }
        // The split below on the first ':' with limit 2 keeps everything after it, so output
        // starting with "00:" keeps only the minutes and seconds.
        String formatted = builder.toString();
        Intrinsics.checkNotNull(formatted);
        // drop the hour part when it is zero
        return kotlin.text.StringsKt.startsWith(formatted, "00:", false) ? (String) new kotlin.text.Regex(":").split(formatted, 2).get(1) : formatted;
    }

    /**
     * Returns the name of today's weekday in GMT+7. DAY_OF_WEEK runs from 1 for Sunday to 7 for
     * Saturday, so index 0 of AnimeConstants.getDayNames() must hold Sunday, and the array needs
     * seven entries.
     */
    public static String getDayName() {
        Date time = getWibCalendar().getTime();
        Intrinsics.checkNotNullParameter(time, "date");
        Calendar calendar = getWibCalendar();
        calendar.setTime(time);
        return AnimeConstants.getDayNames()[calendar.get(7) - 1];
    }
}
