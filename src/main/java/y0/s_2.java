package y0;

/** MediaItem.ClippingProperties, built from a clipping builder (k3.n_2): no clipping. */
public final class s_2 {
    public final k3.n_2 builder;

    public s_2(k3.n_2 builder) {
        this.builder = builder;
    }
}
