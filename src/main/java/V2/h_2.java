// Stands in for Glide's Option (obfuscated V2.h_2): a named option key with its default.
package V2;

public final class h_2 {
    public final String key;
    public final Object defaultValue;

    public h_2(String key, Object defaultValue) {
        this.key = key;
        this.defaultValue = defaultValue;
    }
}
