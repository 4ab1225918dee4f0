package O0;

/** The MaskingMediaSource a playlist holder wraps its source in: hands on the wrapped source. */
public final class j_2 {
    public final a_2 source;
    public final boolean useLazyPreparation;

    public j_2(a_2 source, boolean useLazyPreparation) {
        this.source = source;
        this.useLazyPreparation = useLazyPreparation;
    }
}
