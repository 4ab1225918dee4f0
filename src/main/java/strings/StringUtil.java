package strings;

/** Message builder: prefix, the value, then the rest. */
public final class StringUtil {
    private StringUtil() {
    }

    public static StringBuilder buildMessage(String prefix, String rest, int value) {
        return new StringBuilder(prefix).append(value).append(rest);
    }
}
