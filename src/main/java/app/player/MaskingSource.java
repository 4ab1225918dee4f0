/*
 * Pairs a playlist source with the flag saying whether it is prepared lazily.
 */
package app.player;

/** The MaskingMediaSource a playlist holder wraps its source in: hands on the wrapped source. */
public final class MaskingSource {
    public final PlaylistSource source;
    public final boolean useLazyPreparation;

    public MaskingSource(PlaylistSource source, boolean useLazyPreparation) {
        this.source = source;
        this.useLazyPreparation = useLazyPreparation;
    }
}
