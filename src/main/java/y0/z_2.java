package y0;

/** MediaMetadata; y is MediaMetadata.EMPTY. */
public final class z_2 {
    public static final z_2 y = new z_2();

    private z_2() {
    }
}
