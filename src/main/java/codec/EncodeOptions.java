// Stands in for Glide's Options (encoder options; no member is read).
package codec;

public final class EncodeOptions {
}
