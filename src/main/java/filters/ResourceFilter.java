/*
 * Rejects any path whose last name ends in .class, ignoring case under the root locale, so
 * "A.CLASS" is hidden while "a.class.txt" is kept.
 */
package filters;

import okio.Path;

/** Which resource paths a ResourceFileSystem shows: everything except compiled .class files. */
public final class ResourceFilter {
    private ResourceFilter() {
    }

    public static boolean keepPath(Path path) {
        return !path.name().toLowerCase(java.util.Locale.ROOT).endsWith(".class");
    }
}
