package x2;

/**
 * A merged class name. For the player (A1.H_2's G) it is the DrmSessionManagerProvider: the
 * progressive sources are clear, so it holds nothing.
 */
public final class f_2 {
    public f_2() {
    }
}
