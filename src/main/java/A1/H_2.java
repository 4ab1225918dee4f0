package A1;

import androidx.media3.datasource.DataSource;
import androidx.media3.exoplayer.source.ProgressiveMediaSource;
import androidx.media3.exoplayer.upstream.DefaultLoadErrorHandlingPolicy;
import androidx.media3.extractor.DefaultExtractorsFactory;
import androidx.media3.extractor.ExtractorsFactory;

/**
 * media3's ProgressiveMediaSource.Factory under the name the code builds it by, with the parts its
 * inlined createMediaSource reads: D loading check interval, E data source factory, F extractors,
 * G DRM provider, H load error policy.
 */
public final class H_2 {
    public final int D;
    public final Object E;
    public final Object F;
    public final Object G;
    public final Object H;

    public H_2(DataSource.Factory dataSourceFactory) {
        this(dataSourceFactory, new DefaultExtractorsFactory());
    }

    public H_2(DataSource.Factory dataSourceFactory, ExtractorsFactory extractorsFactory) {
        this.D = ProgressiveMediaSource.DEFAULT_LOADING_CHECK_INTERVAL_BYTES;
        this.E = new E0.b_2(dataSourceFactory);
        this.F = new A5.n_2(extractorsFactory);
        this.G = new x2.f_2();
        this.H = new T6.b_2(new DefaultLoadErrorHandlingPolicy());
    }
}
