/*
 * Holds the paint and line-breaking settings that decide how text is measured and laid out, so
 * that two layouts can be compared. One constructor takes the parts directly; the other copies
 * them out of a PrecomputedText.Params. equals and hashCode compare the paint's measuring
 * attributes rather than the paint object itself, and toString prints those same attributes.
 */
package R;

import android.os.Build;
import android.text.PrecomputedText;
import android.text.TextDirectionHeuristic;
import android.text.TextPaint;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Objects;

public final class TextLayoutParams {
    public final int breakStrategy;
    public final int hyphenationFrequency;
    /**
     * Compared by identity in equals, so two distinct heuristic instances never match even if they
     * behave alike.
     */
    public final TextDirectionHeuristic textDirection;
    public final TextPaint textPaint;

    public TextLayoutParams(@NonNull TextPaint textPaint, @NonNull TextDirectionHeuristic textDirectionHeuristic, int breakStrategy, int hyphenationFrequency) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            PrecomputedText.Params.Builder builder = new PrecomputedText.Params.Builder(textPaint);

            builder.setBreakStrategy(breakStrategy);

            builder.setHyphenationFrequency(hyphenationFrequency);
            builder.setTextDirection(textDirectionHeuristic);
            builder.build();
        }
        // The paint is stored by reference, so later changes to it change what equals, hashCode
        // and toString report.
        this.textPaint = textPaint;
        this.textDirection = textDirectionHeuristic;
        this.breakStrategy = breakStrategy;
        this.hyphenationFrequency = hyphenationFrequency;
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TextLayoutParams)) {
            return false;
        }
        TextLayoutParams textLayoutParams = (TextLayoutParams) obj;
        // The two integer fields are checked before the paint's many getters.
        if (this.breakStrategy != textLayoutParams.breakStrategy || this.hyphenationFrequency != textLayoutParams.hyphenationFrequency) {
            return false;
        }
        // Float attributes are compared with ==, so they must match exactly. TextUtils.equals
        // treats two null feature settings as equal.
        if (this.textPaint.getTextSize() == textLayoutParams.textPaint.getTextSize() && this.textPaint.getTextScaleX() == textLayoutParams.textPaint.getTextScaleX() && this.textPaint.getTextSkewX() == textLayoutParams.textPaint.getTextSkewX() && this.textPaint.getLetterSpacing() == textLayoutParams.textPaint.getLetterSpacing() && TextUtils.equals(this.textPaint.getFontFeatureSettings(), textLayoutParams.textPaint.getFontFeatureSettings()) && this.textPaint.getFlags() == textLayoutParams.textPaint.getFlags()) {
            if (!this.textPaint.getTextLocales().equals(textLayoutParams.textPaint.getTextLocales())) {
                return false;
            }
            // Two null typefaces count as equal; otherwise Typeface.equals decides.
            if (this.textPaint.getTypeface() == null) {
                if (textLayoutParams.textPaint.getTypeface() != null) {
                    return false;
                }
            } else if (!this.textPaint.getTypeface().equals(textLayoutParams.textPaint.getTypeface())) {
                return false;
            }
            return this.textDirection == textLayoutParams.textDirection;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Hashes the paint's size, scale, skew, spacing, flags, locales, typeface and
        // elegant-height setting, plus the direction and the two integers, through Objects.hash
        // over one array.
        return Objects.hash(new Object[]{Float.valueOf(this.textPaint.getTextSize()), Float.valueOf(this.textPaint.getTextScaleX()), Float.valueOf(this.textPaint.getTextSkewX()), Float.valueOf(this.textPaint.getLetterSpacing()), Integer.valueOf(this.textPaint.getFlags()), this.textPaint.getTextLocales(), this.textPaint.getTypeface(), Boolean.valueOf(this.textPaint.isElegantTextHeight()), this.textDirection, Integer.valueOf(this.breakStrategy), Integer.valueOf(this.hyphenationFrequency)});
    }

    @NonNull
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("{");
        sb.append("textSize=" + this.textPaint.getTextSize());
        sb.append(", textScaleX=" + this.textPaint.getTextScaleX());
        sb.append(", textSkewX=" + this.textPaint.getTextSkewX());
        sb.append(", letterSpacing=" + this.textPaint.getLetterSpacing());
        sb.append(", elegantTextHeight=" + this.textPaint.isElegantTextHeight());
        sb.append(", textLocale=" + this.textPaint.getTextLocales());
        sb.append(", typeface=" + this.textPaint.getTypeface());
        // Font variation settings are printed only on API 26 and later, where the paint exposes
        // them.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            sb.append(", variationSettings=" + this.textPaint.getFontVariationSettings());
        }
        sb.append(", textDir=" + this.textDirection);
        sb.append(", breakStrategy=" + this.breakStrategy);
        sb.append(", hyphenationFrequency=" + this.hyphenationFrequency);
        sb.append("}");
        return sb.toString();
    }

    /**
     * Copies all four parts from the platform Params, which exist only from API 28 on.
     */
    public TextLayoutParams(@NonNull PrecomputedText.Params params) {
        this.textPaint = params.getTextPaint();
        this.textDirection = params.getTextDirection();
        this.breakStrategy = params.getBreakStrategy();
        this.hyphenationFrequency = params.getHyphenationFrequency();
    }
}
