package viewmodel;

import androidx.media3.extractor.DefaultExtractorsFactory;
import androidx.media3.extractor.Extractor;
import androidx.media3.extractor.ExtractorsFactory;

/** The extractors for the player's progressive sources: media3's default set. */
public final class ExtractorsProvider implements ExtractorsFactory {
    public final int kind;

    public ExtractorsProvider(int kind) {
        this.kind = kind;
    }

    @Override
    public Extractor[] createExtractors() {
        return new DefaultExtractorsFactory().createExtractors();
    }
}
