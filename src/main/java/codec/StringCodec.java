/*
 * decode always throws UnsupportedOperationException for any input, null included, so no caller
 * can get a string back from it.
 */
package codec;

/**
 * The decoder of the app's hidden strings (ModuleProvider cases 6-18). They stay hidden: this
 * decodes nothing, and nothing in the running app calls it (the links come from config.AppLinks).
 */
public final class StringCodec {
    private StringCodec() {
    }

    public static String decode(String encoded) {
        throw new UnsupportedOperationException("hidden strings are not decoded");
    }
}
