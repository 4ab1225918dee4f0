// Stands in for media3's ExtractorsFactory: gives new extractor instances on each call.
package extractor;

public interface ExtractorsFactory {
    /**
     * Returns an array, so one call can supply several extractors.
     */
    Extractor[] createExtractors();
}
