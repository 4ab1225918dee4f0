package support;

import okio.ByteString;

/**
 * Kind-numbered helper object the punycode piece holds (kind 6 for CharPairReader), plus okio's
 * ByteString.encodeUtf8 under the name PunycodeCodec calls.
 */
public final class Functions {
    public final int kind;

    public Functions(int kind) {
        this.kind = kind;
    }

    public static ByteString encodeUtf8(String text) {
        return ByteString.encodeUtf8(text);
    }
}
