package app.ads;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

public abstract class DateParser {
    public static final Gson dateFormat;

    static {
        GsonBuilder builder = new GsonBuilder();
        // The Z is quoted, so it matches a literal letter and is not read as a zone offset.
        builder.setDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'");
        dateFormat = builder.create();
    }
}
