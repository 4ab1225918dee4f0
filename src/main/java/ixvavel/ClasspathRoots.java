/*
 * Builds the root list in two passes: directory entries first, then jars found through their
 * manifests. Checked I/O and URI errors are rethrown as unchecked exceptions, so callers see no
 * throws clause.
 */
package ixvavel;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.URISyntaxException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.Pair;
import okio.FileSystem;
import okio.Okio;
import okio.Path;

/**
 * The roots a ResourceFileSystem looks in (okio's toClasspathRoots): each classpath folder on the
 * system file system, and each jar opened as a zip file system at its root.
 */
final class ClasspathRoots {
    private ClasspathRoots() {
    }

    static List<Pair<FileSystem, Path>> of(ClassLoader classLoader) {
        List<Pair<FileSystem, Path>> roots = new ArrayList<>();
        try {
            // getResources with an empty name lists the classpath roots; only file: URLs, which
            // are directories, are kept here.
            for (URL url : Collections.list(classLoader.getResources(""))) {
                if ("file".equals(url.getProtocol())) {
                    roots.add(new Pair<>(FileSystem.SYSTEM, Path.get(new File(url.toURI()))));
                }
            }
            for (URL url : Collections.list(classLoader.getResources("META-INF/MANIFEST.MF"))) {
                String spec = url.toString();
                // Only manifests inside local jars qualify; other URL forms are skipped.
                if (!spec.startsWith("jar:file:") || !spec.contains("!"))
                    continue;
                // For jar:file:/libs/a.jar!/META-INF/MANIFEST.MF, the substring from 4 to the last
                // ! gives file:/libs/a.jar, the jar's own path.
                Path jar = Path.get(new File(new URL(spec.substring(4, spec.lastIndexOf('!'))).toURI()));
                roots.add(new Pair<>(Okio.openZip(FileSystem.SYSTEM, jar), ResourceFileSystem.ROOT));
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        } catch (URISyntaxException e) {
            throw new IllegalStateException(e);
        }
        return roots;
    }
}
