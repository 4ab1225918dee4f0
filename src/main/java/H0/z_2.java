package H0;

/** A playlist entry's snapshot (MediaSourceHolderSnapshot): its uid and source. */
public final class z_2 {
    public final Object uid;
    public final O0.j_2 source;

    public z_2(Object uid, O0.j_2 source) {
        this.uid = uid;
        this.source = source;
    }
}
