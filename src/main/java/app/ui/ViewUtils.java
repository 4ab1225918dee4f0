/*
 * Holds static helpers for TextView styling and for shortening numbers for display.
 */
package app.ui;

import android.graphics.Typeface;
import android.text.TextUtils;
import android.widget.TextView;

import java.util.Locale;

/**
 * Small view helpers the lists share: a one-line scrolling title (startMarquee), counts shortened
 * for display (formatCount: 950 -> "950", 1200 -> "1.2K", 3400000 -> "3.4M") and the bold text of
 * headers and day titles (applyTextStyle).
 */
public final class ViewUtils {
    private ViewUtils() {
    }

    public static void startMarquee(TextView textView) {
        // A marquee runs only on a single-line, selected view; a repeat limit of -1 repeats it
        // without end.
        textView.setSingleLine(true);
        textView.setEllipsize(TextUtils.TruncateAt.MARQUEE);
        textView.setMarqueeRepeatLimit(-1);
        textView.setHorizontallyScrolling(true);
        textView.setSelected(true);
    }

    public static String formatCount(long count) {
        // Anything below 1000, negatives included, is printed as it is.
        if (count < 1000) {
            return String.valueOf(count);
        }
        if (count < 1000000) {
            // Each tier divides by its unit before trimming, so 999999 gives 999.9K and not
            // 1000.0K, because trim rounds down.
            return trim(count / 1000.0) + "K";
        }
        if (count < 1000000000) {
            return trim(count / 1000000.0) + "M";
        }
        return trim(count / 1000000000.0) + "B";
    }

    private static String trim(double value) {
        // Flooring to tenths before formatting keeps %.1f from rounding up, so 1.29 gives 1.2;
        // Locale.ENGLISH keeps the decimal point a dot.
        String text = String.format(Locale.ENGLISH, "%.1f", Math.floor(value * 10) / 10);
        // A whole value drops its .0, so 1000 gives 1K.
        return text.endsWith(".0") ? text.substring(0, text.length() - 2) : text;
    }

    public static void applyTextStyle(TextView textView) {
        // Keeps the current typeface family and only adds bold.
        textView.setTypeface(textView.getTypeface(), Typeface.BOLD);
    }
}
