// Another name of the string-concatenation outline app.text.StringFormat.
package text;

public final class StringFormat {
    private StringFormat() {
    }

    public static String concat(Object first, Object second) {
        return app.text.StringFormat.format(first, second);
    }
}
