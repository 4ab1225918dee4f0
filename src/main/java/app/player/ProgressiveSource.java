/*
 * Builds one media3 ProgressiveMediaSource when constructed and hands that same instance out on
 * every mediaSource() call.
 */
package app.player;

import androidx.media3.datasource.DataSource;
import androidx.media3.exoplayer.source.MediaSource;
import androidx.media3.exoplayer.source.ProgressiveMediaSource;
import androidx.media3.exoplayer.upstream.LoadErrorHandlingPolicy;
import androidx.media3.extractor.ExtractorsFactory;

/**
 * A media3 ProgressiveMediaSource built from the parts ProgressiveMediaSource.Factory's
 * createMediaSource passes: the item, data source factory, extractors, load error policy and
 * loading check interval.
 */
public final class ProgressiveSource extends PlaylistSource {
    public final ProgressiveMediaSource source;

    public ProgressiveSource(PlayerMediaItem mediaItem, DataSource.Factory dataSourceFactory, ExtractorsFactory extractorsFactory, LoadErrorHandlingPolicy loadErrorHandlingPolicy, int continueLoadingCheckIntervalBytes) {
        // A fresh Factory is made for each source and then dropped. The error policy and check
        // interval are set before createMediaSource so the built source carries them.
        // mediaItem.item is the media3 MediaItem it plays.
        this.source = new ProgressiveMediaSource.Factory(dataSourceFactory, extractorsFactory)
                .setLoadErrorHandlingPolicy(loadErrorHandlingPolicy)
                .setContinueLoadingCheckIntervalBytes(continueLoadingCheckIntervalBytes)
                .createMediaSource(mediaItem.item);
    }

    @Override
    public MediaSource mediaSource() {
        // Returns the stored source, so every caller shares one instance.
        return source;
    }
}
