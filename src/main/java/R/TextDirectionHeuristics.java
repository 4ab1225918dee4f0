package R;

public abstract class TextDirectionHeuristics {
    public static final TextDirectionHeuristicInternal FIRSTSTRONG_LTR;
    public static final TextDirectionHeuristicInternal FIRSTSTRONG_RTL;
    /**
     * LTR and RTL take the same flags as the FIRSTSTRONG pair but pass a null f_2.
     */
    public static final TextDirectionHeuristicInternal LTR = new TextDirectionHeuristicInternal((f_2) null, false);
    public static final TextDirectionHeuristicInternal RTL = new TextDirectionHeuristicInternal((f_2) null, true);

    static {
        f_2 firstStrong = f_2.a;
        FIRSTSTRONG_LTR = new TextDirectionHeuristicInternal(firstStrong, false);
        FIRSTSTRONG_RTL = new TextDirectionHeuristicInternal(firstStrong, true);
    }
}
