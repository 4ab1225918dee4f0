package O0;

import androidx.media3.exoplayer.source.MediaSource;
import androidx.media3.exoplayer.source.ProgressiveMediaSource;

/**
 * media3's ProgressiveMediaSource, built from the parts the inlined
 * ProgressiveMediaSource.Factory.createMediaSource passes: the item, data source factory,
 * extractors, load error policy and loading check interval.
 */
public final class y_2 extends a_2 {
    public final ProgressiveMediaSource source;

    public y_2(y0.x_2 mediaItem, E0.b_2 dataSourceFactory, A5.n_2 extractorsFactory, T6.b_2 loadErrorHandlingPolicy, int continueLoadingCheckIntervalBytes) {
        this.source = new ProgressiveMediaSource.Factory(dataSourceFactory.factory, extractorsFactory.extractorsFactory)
                .setLoadErrorHandlingPolicy(loadErrorHandlingPolicy.policy)
                .setContinueLoadingCheckIntervalBytes(continueLoadingCheckIntervalBytes)
                .createMediaSource(mediaItem.item);
    }

    @Override
    public MediaSource mediaSource() {
        return source;
    }
}
