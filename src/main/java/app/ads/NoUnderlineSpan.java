/*
 * UnderlineSpan whose drawing turns underlining off, so spanned text stays plain while keeping the
 * span type.
 */
package app.ads;

import android.text.TextPaint;
import android.text.style.UnderlineSpan;
import kotlin.jvm.internal.Intrinsics;

public final class NoUnderlineSpan extends UnderlineSpan {
    @Override
    public final void updateDrawState(TextPaint ds) {
        Intrinsics.checkNotNullParameter(ds, "ds");
        ds.setUnderlineText(false);
    }
}
