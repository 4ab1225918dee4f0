package y0;

/** MediaItem.LiveConfiguration with its defaults (not a live stream). */
public final class t_2 {
    public t_2() {
    }
}
