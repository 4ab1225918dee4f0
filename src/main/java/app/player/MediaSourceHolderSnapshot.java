/*
 * Keeps a playlist entry's uid together with its wrapped source.
 */
package app.player;

/** A playlist entry's snapshot (MediaSourceHolderSnapshot): its uid and source. */
public final class MediaSourceHolderSnapshot {
    public final Object uid;
    public final MaskingSource source;

    public MediaSourceHolderSnapshot(Object uid, MaskingSource source) {
        this.uid = uid;
        this.source = source;
    }
}
