/*
 * Static helpers only; the private constructor blocks instances.
 */
package logging;

import android.util.Log;

/**
 * The app's debug log: log(parts...) writes the parts joined into one line under the tag
 * "ixrerio". Nothing else reads these lines.
 */
public final class Logger2 {
    private Logger2() {
    }

    public static void log(Object... parts) {
        StringBuilder sb = new StringBuilder();
        for (Object part : parts) {
            // A null part is written as null, and no separator is added, so log("a", 1) prints a1.
            sb.append(part);
        }
        Log.d("ixrerio", sb.toString());
    }

    /** The name of a class, given as a Kotlin KClass or a Java Class. */
    public static String nameOf(Object type) {
        // A KClass is mapped to its Java class first, so both forms give the same binary name;
        // anything else falls back to String.valueOf.
        if (type instanceof kotlin.reflect.KClass) {
            return kotlin.jvm.JvmClassMappingKt.getJavaClass((kotlin.reflect.KClass) type).getName();
        }
        return type instanceof Class ? ((Class<?>) type).getName() : String.valueOf(type);
    }
}
