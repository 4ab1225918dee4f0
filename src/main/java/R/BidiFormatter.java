/*
 * Wraps text for display inside a left-to-right or right-to-left context so that its bidirectional
 * layout does not leak into the text around it. unicodeWrap picks the text's overall direction
 * with the first-strong heuristic. It brackets the text in an embedding when that direction
 * differs from the formatter's context, and adds a mark on either side based on getEntryDirection
 * and getExitDirection. Those two static methods scan the text forward or backward through a
 * DirectionalityEstimator, tracking embedding depth, and report -1 for left-to-right, 1 for
 * right-to-left and 0 when nothing decides.
 */
package R;

import android.text.SpannableStringBuilder;

public final class BidiFormatter {
    public static final BidiFormatter DEFAULT_LTR_INSTANCE;
    public static final BidiFormatter DEFAULT_RTL_INSTANCE;
    public static final String LRM_STRING;
    public static final String RLM_STRING;
    /**
     * True when the surrounding text is right-to-left; it decides which mark unicodeWrap may add
     * and which embedding counts as a mismatch.
     */
    public final boolean isRtlContext;

    static {
        // The left-to-right mark (U+200E) and right-to-left mark (U+200F) are invisible strong
        // characters that pin the direction of neighbouring neutral text.
        LRM_STRING = Character.toString((char)0x200E /*8206*/);
        RLM_STRING = Character.toString((char)0x200F /*8207*/);
        // The formatter holds no state besides isRtlContext, so these two instances can be shared.
        DEFAULT_LTR_INSTANCE = new BidiFormatter(false);
        DEFAULT_RTL_INSTANCE = new BidiFormatter(true);
    }

    public BidiFormatter(boolean isRtlContext) {
        this.isRtlContext = isRtlContext;
    }

    /**
     * A strong character at depth zero returns at once, left-to-right as -1 and right-to-left as
     * 1. Embedding and override initiators raise level and record their direction, and a pop
     * lowers it. The loop stops at the first non-skipped character met while level is nonzero.
     * Example: RLE then a letter sets level 1 and embeddingDirection 1, the letter stops the loop,
     * and 1 is returned.
     */
    public static int getEntryDirection(CharSequence charSequence) {
        DirectionalityEstimator estimator = new DirectionalityEstimator(charSequence);
        estimator.charIndex = 0;
        int firstNonEmptyLevel = 0;
        int embeddingDirection = 0;
        int level = 0;
        while (estimator.charIndex < estimator.length && firstNonEmptyLevel == 0) {
            // Directionality of the next code point; chars below U+0700 come from the cache
            byte direction;
            estimator.lastChar = estimator.text.charAt(estimator.charIndex);
            if (Character.isHighSurrogate(estimator.lastChar)) {
                int codePoint = Character.codePointAt(estimator.text, estimator.charIndex);
                estimator.charIndex += Character.charCount(codePoint);
                direction = Character.getDirectionality(codePoint);
            } else {
                estimator.charIndex++;
                char ch = estimator.lastChar;
                if (ch < '\u0700') {
                    direction = DirectionalityEstimator.DIR_TYPE_CACHE[ch];
                } else {
                    direction = Character.getDirectionality(ch);
                }
            }
            // These are Character directionality values: 0 is left-to-right, 1 and 2 the two
            // right-to-left types, 9 boundary neutral, 14 to 17 the embeddings and overrides, 18
            // the pop.
            if (direction != 0) {
                if (direction != 1 && direction != 2) {
                    if (direction == 9) {
                        continue;
                    }
                    switch (direction) {
                        case 14:
                        case 15:
                            level++;
                            embeddingDirection = -1;
                            continue;
                        case 16:
                        case 17:
                            level++;
                            embeddingDirection = 1;
                            continue;
                        case 18:
                            level--;
                            embeddingDirection = 0;
                            continue;
                        default:
                            break;
                    }
                } else if (level == 0) {
                    return 1;
                }
            } else if (level == 0) {
                return -1;
            }
            firstNonEmptyLevel = level;
        }
        // The scan ended without a strong character at depth zero or any character inside an
        // embedding, so the direction is unknown.
        if (firstNonEmptyLevel == 0) {
            return 0;
        }
        // The latest initiator decides unless a pop has since cleared it; in that case the
        // backward walk looks for the initiator that opened firstNonEmptyLevel.
        if (embeddingDirection != 0) {
            return embeddingDirection;
        }
        // The loop relies on dirTypeBackward moving charIndex toward 0.
        while (estimator.charIndex > 0) {
            switch (estimator.dirTypeBackward()) {
                case 14:
                case 15:
                    if (firstNonEmptyLevel == level) {
                        return -1;
                    }
                    level--;
                    break;
                case 16:
                case 17:
                    if (firstNonEmptyLevel == level) {
                        return 1;
                    }
                    level--;
                    break;
                case 18:
                    level++;
                    break;
                default:
                    break;
            }
        }
        return 0;
    }

    /**
     * Walks backward from the end. A strong character at depth zero decides at once, a pop met
     * backward raises level, and an initiator at the level of the last content character reports
     * its own direction. Example: a letter, RLE, an RTL letter, PDF: the PDF sets level 1, the RTL
     * letter records lastNonEmptyLevel 1, then the RLE matches and 1 is returned.
     */
    public static int getExitDirection(CharSequence charSequence) {
        DirectionalityEstimator estimator = new DirectionalityEstimator(charSequence);
        estimator.charIndex = estimator.length;
        int level = 0;
        int lastNonEmptyLevel = 0;
        while (estimator.charIndex > 0) {
            byte direction = estimator.dirTypeBackward();
            if (direction != 0) {
                if (direction == 1 || direction == 2) {
                    if (level == 0) {
                        return 1;
                    }
                    if (lastNonEmptyLevel == 0) {
                        lastNonEmptyLevel = level;
                    }
                } else {
                    // Boundary neutrals are skipped without recording a content level.
                    if (direction == 9) {
                        continue;
                    }
                    switch (direction) {
                        case 14:
                        case 15:
                            if (lastNonEmptyLevel == level) {
                                return -1;
                            }
                            level--;
                            break;
                        case 16:
                        case 17:
                            if (lastNonEmptyLevel == level) {
                                return 1;
                            }
                            level--;
                            break;
                        case 18:
                            level++;
                            break;
                        default:
                            if (lastNonEmptyLevel == 0) {
                                lastNonEmptyLevel = level;
                            }
                            break;
                    }
                }
            } else if (level == 0) {
                return -1;
            } else {
                if (lastNonEmptyLevel == 0) {
                    lastNonEmptyLevel = level;
                }
            }
        }
        // Empty text, or text whose backward scan finds nothing deciding, yields 0.
        return 0;
    }

    /**
     * Returns null for null input. Otherwise it returns a new builder with an optional entry mark,
     * then the text (embedded when needed), then an optional exit mark. A left-to-right context
     * gets an LRM before the text when startsRtl is set or the text enters right-to-left. A
     * right-to-left context gets an RLM when startsRtl is clear or the text enters left-to-right.
     */
    public final SpannableStringBuilder unicodeWrap(CharSequence charSequence) {
        TextDirectionHeuristicInternal heuristic = TextDirectionHeuristics.FIRSTSTRONG_LTR;
        if (charSequence == null) {
            return null;
        }
        boolean isRtl = heuristic.isRtl(charSequence, charSequence.length());
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        boolean startsRtl = (isRtl ? TextDirectionHeuristics.RTL : TextDirectionHeuristics.LTR).isRtl(charSequence, charSequence.length());
        String markAfter = "";
        boolean rtlContext = this.isRtlContext;
        spannableStringBuilder.append(!rtlContext && (startsRtl || getEntryDirection(charSequence) == 1) ? LRM_STRING
                : rtlContext && (!startsRtl || getEntryDirection(charSequence) == -1) ? RLM_STRING : "");
        // An embedding is added only when the text's own direction disagrees with the context. RLE
        // (U+202B) or LRE (U+202A) opens it and PDF (U+202C) closes it, so the text's direction
        // does not carry past its end.
        if (isRtl != rtlContext) {
            spannableStringBuilder.append(isRtl ? '\u202b' : '\u202a');
            spannableStringBuilder.append(charSequence);
            spannableStringBuilder.append('\u202c');
        } else {
            spannableStringBuilder.append(charSequence);
        }
        boolean endsRtl = (isRtl ? TextDirectionHeuristics.RTL : TextDirectionHeuristics.LTR).isRtl(charSequence, charSequence.length());
        // The exit mark follows the entry rule but uses getExitDirection, so the text's trailing
        // direction does not pull in the characters that follow it.
        if (!rtlContext && (endsRtl || getExitDirection(charSequence) == 1)) {
            markAfter = LRM_STRING;
        } else if (rtlContext && (!endsRtl || getExitDirection(charSequence) == -1)) {
            markAfter = RLM_STRING;
        }
        spannableStringBuilder.append(markAfter);
        return spannableStringBuilder;
    }
}
