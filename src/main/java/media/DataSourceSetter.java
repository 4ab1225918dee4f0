// Stands in for Glide VideoDecoder's MediaInitializer: hands a data source to a retriever or extractor.
package media;

import android.media.MediaExtractor;
import android.media.MediaMetadataRetriever;

import java.io.IOException;

/**
 * Hands one source object, whose type the implementation decides, to a MediaMetadataRetriever or a
 * MediaExtractor; only the extractor path may throw IOException.
 */
public interface DataSourceSetter {
    void setRetrieverDataSource(MediaMetadataRetriever retriever, Object source);

    void setExtractorDataSource(MediaExtractor extractor, Object source) throws IOException;
}
