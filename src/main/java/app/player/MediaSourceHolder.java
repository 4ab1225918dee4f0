/*
 * Wraps a source for the playlist. Each holder gets its own new uid object, so two holders of one
 * source still differ.
 */
package app.player;

/** A playlist entry of the player (MediaSourceHolder): the masked source and its uid. */
public final class MediaSourceHolder {
    public final MaskingSource mediaSource;
    public final Object uid = new Object();

    public MediaSourceHolder(PlaylistSource source, boolean useLazyPreparation) {
        this.mediaSource = new MaskingSource(source, useLazyPreparation);
    }
}
