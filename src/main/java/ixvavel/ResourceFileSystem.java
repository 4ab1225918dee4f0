/*
 * Exposes class loader resources as a read-only okio FileSystem rooted at "/". The metadata, open
 * and source calls reject paths that ResourceFilter.keepPath refuses, and listings drop children
 * it refuses. A lookup normalizes the path against ROOT into a relative string, then asks the
 * lazily built list of (file system, base path) roots in order, and the first root that has the
 * path wins. Listing merges all roots instead, and source() skips the roots and reads through the
 * class loader directly. Every write, create, move or delete method throws IOException.
 */
package ixvavel;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.io.InputStream;
import java.util.List;

import filters.ResourceFilter;

import okio.FileHandle;
import okio.FileSystem;
import okio.Path;
import okio.Sink;
import okio.Source;
import okio.Okio;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Pair;
import okio.FileMetadata;
import kotlin.jvm.internal.Intrinsics;

public final class ResourceFileSystem extends FileSystem {

    public static final Path ROOT;

    public final ClassLoader classLoader;
    public final FileSystem systemFileSystem;
    public final Lazy roots;

    static {
        ROOT = Path.get("/", false);
    }

    public ResourceFileSystem(ClassLoader classLoader) {
        FileSystem system = FileSystem.SYSTEM;
        Intrinsics.checkNotNullParameter(system, "systemFileSystem");
        this.classLoader = classLoader;
        this.systemFileSystem = system;
        // Roots are computed on first use, not in the constructor, and that list is then reused by
        // every lookup.
        this.roots = LazyKt.lazy(() -> ClasspathRoots.of(classLoader));
    }

    @Override
    public final FileMetadata metadataOrNull(Path path) throws IOException {
        Intrinsics.checkNotNullParameter(path, "path");
        if (!ResourceFilter.keepPath(path))
            return null;
        // Normalizing against ROOT turns "/a/../b/c.txt" into "/b/c.txt", and relativeTo(ROOT)
        // gives "b/c.txt", which is then resolved under each root's base path.
        String canonicalPath = ROOT.resolve(path, true).relativeTo(ROOT).toString();
        for (Pair pair : (List<Pair>) this.roots.getValue()) {
            // A null from one root means the path is absent there, so the loop moves on; a null
            // overall means no root has it.
            FileMetadata metadata = ((FileSystem) pair.getFirst()).metadataOrNull(((Path) pair.getSecond()).resolve(canonicalPath));
            if (metadata != null)
                return metadata;
        }
        return null;
    }

    @Override
    public final FileHandle openReadOnly(Path file) {
        try {
            if (!ResourceFilter.keepPath(file))
                throw new FileNotFoundException("file not found: " + file);
            String canonicalPath = ROOT.resolve(file, true).relativeTo(ROOT).toString();
            for (Pair pair : (List<Pair>) this.roots.getValue()) {
                // A FileNotFoundException from one root only moves on to the next root; any other
                // failure escapes unchanged through rethrow.
                try {
                    return ((FileSystem) pair.getFirst()).openReadOnly(((Path) pair.getSecond()).resolve(canonicalPath));
                } catch (FileNotFoundException unused) {
                }
            }
            throw new FileNotFoundException("file not found: " + file);
        } catch (Throwable error) {
            throw rethrow(error);
        }
    }

    @Override
    public final Source source(Path file) throws FileNotFoundException {
        Intrinsics.checkNotNullParameter(file, "file");
        if (!ResourceFilter.keepPath(file))
            throw new FileNotFoundException("file not found: " + file);
        // Here normalize is false and the string goes straight to getResourceAsStream, so this
        // read never consults the roots list.
        String canonicalPath = ROOT.resolve(file, false).relativeTo(ROOT).toString();
        InputStream resourceAsStream = this.classLoader.getResourceAsStream(canonicalPath);
        if (resourceAsStream == null)
            throw new FileNotFoundException("file not found: " + file);
        return Okio.source(resourceAsStream);
    }

    /** Children of dir from every root that has it, as paths under ROOT; null when no root has dir. */
    @Override
    public final List<Path> listOrNull(Path dir) {
        String relativePath = ROOT.resolve(dir, true).relativeTo(ROOT).toString();
        // The LinkedHashSet drops a child seen in an earlier root while keeping first-seen order.
        LinkedHashSet<Path> result = new LinkedHashSet<>();
        boolean found = false;
        for (Pair pair : (List<Pair>) this.roots.getValue()) {
            Path base = (Path) pair.getSecond();
            List<Path> children = ((FileSystem) pair.getFirst()).listOrNull(base.resolve(relativePath));
            if (children == null)
                continue;
            // found separates a directory that exists but is empty (an empty list) from one that
            // no root has (null).
            found = true;
            for (Path child : children) {
                // Each kept child is re-expressed relative to its root's base and placed under
                // ROOT, so callers never see a root's own paths.
                if (ResourceFilter.keepPath(child))
                    result.add(ROOT.resolve(child.relativeTo(base).toString()));
            }
        }
        return found ? new ArrayList<>(result) : null;
    }

    @Override
    public final List<Path> list(Path dir) throws IOException {
        // Turns listOrNull's null into FileNotFoundException; an empty directory still returns an
        // empty list.
        List<Path> result = listOrNull(dir);
        if (result == null)
            throw new FileNotFoundException("file not found: " + dir);
        return result;
    }

    @Override
    public final Path canonicalize(Path path) {
        // This only normalizes and checks no root, so a path that does not exist still
        // canonicalizes.
        return ROOT.resolve(path, true);
    }

    @Override
    public final FileHandle openReadWrite(Path file, boolean mustCreate, boolean mustExist) throws IOException {
        throw new IOException("resources are read-only");
    }

    @Override
    public final Sink sink(Path file, boolean mustCreate) throws IOException {
        throw new IOException(this + " is read-only");
    }

    @Override
    public final Sink appendingSink(Path file, boolean mustExist) throws IOException {
        throw new IOException(this + " is read-only");
    }

    @Override
    public final void createDirectory(Path dir, boolean mustCreate) throws IOException {
        throw new IOException(this + " is read-only");
    }

    @Override
    public final void atomicMove(Path source, Path target) throws IOException {
        throw new IOException(this + " is read-only");
    }

    @Override
    public final void delete(Path path, boolean mustExist) throws IOException {
        throw new IOException(this + " is read-only");
    }

    @Override
    public final void createSymlink(Path source, Path target) throws IOException {
        throw new IOException(this + " is read-only");
    }

    // Throws a checked exception without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Declared to return RuntimeException so callers can write throw rethrow(e); it never
        // returns normally.
        throw (T) thrown;
    }
}
