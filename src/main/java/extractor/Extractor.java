// Stands in for media3's Extractor: one container-format reader made by an ExtractorsFactory.
package extractor;

/**
 * Declares no methods; it only names the type the factory hands back.
 */
public interface Extractor {
}
