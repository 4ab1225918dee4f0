/*
 * Builds one shared Gson in a static initializer, so every class that serializes or parses through
 * it uses the same date pattern.
 */
package app.ads;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

/** The app's one Gson, with the server's date format. */
public abstract class JsonProvider {
    public static final Gson instance;

    static {
        GsonBuilder builder = new GsonBuilder();
        // The Z is quoted, so it matches a literal letter and is not read as a zone offset.
        builder.setDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'");
        instance = builder.create();
    }
}
