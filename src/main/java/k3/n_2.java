package k3;

/** MediaItem.ClippingConfiguration.Builder under the merged name the code builds it by; kind is the merge selector. */
public final class n_2 {
    public final int kind;

    public n_2(int kind) {
        this.kind = kind;
    }
}
