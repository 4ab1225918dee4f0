package R;

import F1.o_2;

public abstract class TextDirectionHeuristics {
    public static final o_2 FIRSTSTRONG_LTR;
    public static final o_2 FIRSTSTRONG_RTL;
    /**
     * LTR and RTL take the same flags as the FIRSTSTRONG pair but pass a null f_2.
     */
    public static final o_2 LTR = new o_2((f_2) null, false);
    public static final o_2 RTL = new o_2((f_2) null, true);

    static {
        f_2 firstStrong = f_2.a;
        FIRSTSTRONG_LTR = new o_2(firstStrong, false);
        FIRSTSTRONG_RTL = new o_2(firstStrong, true);
    }
}
