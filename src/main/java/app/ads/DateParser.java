package app.ads;

import J0.C_2;

public abstract class DateParser {
    public static final C_2 dateFormat;

    static {
        m7.l builder = new m7.l();
        // The Z is quoted, so it matches a literal letter and is not read as a zone offset.
        builder.g = "yyyy-MM-dd'T'HH:mm:ss'Z'";
        dateFormat = builder.a();
    }
}
