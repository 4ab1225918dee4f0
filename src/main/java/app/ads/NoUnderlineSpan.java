package app.ads;

import android.text.TextPaint;
import android.text.style.UnderlineSpan;

/**
 * Extends UnderlineSpan only to switch the underline off for the text it covers.
 */
public final class NoUnderlineSpan extends UnderlineSpan {
    @Override
    public final void updateDrawState(TextPaint ds) {
        N7.j_2.f("ds", ds);
        ds.setUnderlineText(false);
    }
}
