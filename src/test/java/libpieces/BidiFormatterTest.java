/*
 * Checks bidi wrapping and text layout parameters. Text whose direction differs from the context
 * is wrapped in Unicode embedding marks, and TextLayoutParams compare and hash by value.
 */
package libpieces;

import static org.junit.Assert.*;

import R.BidiFormatter;
import R.TextLayoutParams;
import android.text.TextDirectionHeuristics;
import android.text.TextPaint;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BidiFormatterTest {
    @Test
    public void wrapsRightToLeftTextInLeftToRightContext() {
        // Hebrew code points, all strongly right-to-left.
        String hebrew = "\u05e9\u05dc\u05d5\u05dd";
        // Direction codes as used here: 1 means right-to-left and -1 means left-to-right.
        assertEquals(1, BidiFormatter.getEntryDirection(hebrew));
        assertEquals(-1, BidiFormatter.getExitDirection("abc"));
        // In a left-to-right context, right-to-left text becomes LRM, RLE, the text, PDF, then
        // LRM, so the surrounding text keeps its order.
        assertEquals("\u200e\u202b" + hebrew + "\u202c\u200e",
                BidiFormatter.DEFAULT_LTR_INSTANCE.unicodeWrap(hebrew).toString());
        // Text that already matches the context direction comes back unchanged.
        assertEquals("abc", BidiFormatter.DEFAULT_LTR_INSTANCE.unicodeWrap("abc").toString());
        // Mirror case: in a right-to-left context, left-to-right text is wrapped with RLM and LRE
        // marks.
        assertEquals("\u200f\u202aabc\u202c\u200f", BidiFormatter.DEFAULT_RTL_INSTANCE.unicodeWrap("abc").toString());
    }

    @Test
    public void textLayoutParamsCompareTheirValues() {
        TextPaint paint = new TextPaint();
        paint.setTextSize(12f);
        TextLayoutParams a = new TextLayoutParams(paint, TextDirectionHeuristics.LTR, 1, 0);
        assertEquals(a, new TextLayoutParams(paint, TextDirectionHeuristics.LTR, 1, 0));
        assertEquals(a.hashCode(), new TextLayoutParams(paint, TextDirectionHeuristics.LTR, 1, 0).hashCode());
        assertNotEquals(a, new TextLayoutParams(paint, TextDirectionHeuristics.RTL, 1, 0));
        assertTrue(a.toString().contains("textSize=12.0"));
    }
}
