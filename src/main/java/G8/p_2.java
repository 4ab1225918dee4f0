package G8;

/** media3's IllegalSeekPositionException under the name the code throws it by. */
public final class p_2 extends IllegalStateException {
    public p_2() {
        super("Illegal seek position");
    }
}
