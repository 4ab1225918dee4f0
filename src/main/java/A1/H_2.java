package A1;

import androidx.media3.common.MediaItem;
import androidx.media3.datasource.DataSource;
import androidx.media3.extractor.ExtractorsFactory;
import androidx.media3.exoplayer.source.ProgressiveMediaSource;

/**
 * media3's ProgressiveMediaSource.Factory under the name the code builds it by: the player's
 * progressive sources over the given data source factory (and extractors).
 */
public final class H_2 {
    public final ProgressiveMediaSource.Factory factory;

    public H_2(DataSource.Factory dataSourceFactory) {
        this.factory = new ProgressiveMediaSource.Factory(dataSourceFactory);
    }

    public H_2(DataSource.Factory dataSourceFactory, ExtractorsFactory extractorsFactory) {
        this.factory = new ProgressiveMediaSource.Factory(dataSourceFactory, extractorsFactory);
    }

    public ProgressiveMediaSource createMediaSource(MediaItem mediaItem) {
        return factory.createMediaSource(mediaItem);
    }
}
