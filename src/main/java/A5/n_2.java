package A5;

import androidx.media3.extractor.ExtractorsFactory;

/** The progressive source's extractor factory (A1.H_2's F): the given extractors. */
public final class n_2 {
    public final ExtractorsFactory extractorsFactory;

    public n_2(ExtractorsFactory extractorsFactory) {
        this.extractorsFactory = extractorsFactory;
    }
}
