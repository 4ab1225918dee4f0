/*
 * Collects the settings a progressive source is built from, filling everything except the data
 * source factory with media3 defaults. All fields are final, so a factory's values are fixed once
 * it is constructed.
 */
package app.player;

import androidx.media3.datasource.DataSource;
import androidx.media3.exoplayer.drm.DefaultDrmSessionManagerProvider;
import androidx.media3.exoplayer.drm.DrmSessionManagerProvider;
import androidx.media3.exoplayer.source.ProgressiveMediaSource;
import androidx.media3.exoplayer.upstream.DefaultLoadErrorHandlingPolicy;
import androidx.media3.exoplayer.upstream.LoadErrorHandlingPolicy;
import androidx.media3.extractor.DefaultExtractorsFactory;
import androidx.media3.extractor.ExtractorsFactory;

/**
 * The parts of media3's ProgressiveMediaSource.Factory that PlayerCallback reads to build a
 * progressive source: the loading check interval, the data source factory, the extractors, the DRM
 * provider and the load error policy.
 */
public final class ProgressiveSourceFactory {
    public final int continueLoadingCheckIntervalBytes;
    public final DataSource.Factory dataSourceFactory;
    public final ExtractorsFactory extractorsFactory;
    public final DrmSessionManagerProvider drmSessionManagerProvider;
    public final LoadErrorHandlingPolicy loadErrorHandlingPolicy;

    /**
     * Falls back to media3's DefaultExtractorsFactory, which detects the common container formats
     * itself.
     */
    public ProgressiveSourceFactory(DataSource.Factory dataSourceFactory) {
        this(dataSourceFactory, new DefaultExtractorsFactory());
    }

    public ProgressiveSourceFactory(DataSource.Factory dataSourceFactory, ExtractorsFactory extractorsFactory) {
        // Always the library's default interval, since neither constructor takes another value.
        this.continueLoadingCheckIntervalBytes = ProgressiveMediaSource.DEFAULT_LOADING_CHECK_INTERVAL_BYTES;
        this.dataSourceFactory = dataSourceFactory;
        this.extractorsFactory = extractorsFactory;
        // Each factory makes its own DRM provider and error policy instances rather than sharing
        // them between factories.
        this.drmSessionManagerProvider = new DefaultDrmSessionManagerProvider();
        this.loadErrorHandlingPolicy = new DefaultLoadErrorHandlingPolicy();
    }
}
