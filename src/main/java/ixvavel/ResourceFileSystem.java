package ixvavel;

import java.io.FileNotFoundException;
import java.io.InputStream;
import java.util.List;

import filters.ResourceFilter;

import filesystem.FileHandle;
import filesystem.FileSystem;
import filesystem.Path;
import filesystem.Source;
import filesystem.SystemFileSystem;

import core.LazyHolder;
import kotlin.Pair;
import metadata.FileMetadata;
import navigation.OwnerProducer;
import paths.PathParser;
import runtime.Intrinsics;
import utils.ViewUtils;

/**
 * Read-only file system over class-loader resources. Lookups go through the lazily built roots
 * list, each entry pairing a file system with a base path.
 */
public final class ResourceFileSystem extends FileSystem {

    public static final Path ROOT;

    public final ClassLoader classLoader;
    public final FileSystem systemFileSystem;
    public final LazyHolder roots;

    static {
        String separator = Path.DIRECTORY_SEPARATOR;
        ROOT = PathParser.parse("/", false);
    }

    public ResourceFileSystem(ClassLoader classLoader) {
        SystemFileSystem system = FileSystem.SYSTEM;
        Intrinsics.checkNotNullParameter("systemFileSystem", system);
        this.classLoader = classLoader;
        this.systemFileSystem = system;
        // The roots list is built on first access, not when the file system is constructed.
        this.roots = new LazyHolder(new OwnerProducer(this, 19));
    }

    @Override
    public final FileMetadata metadataOrNull(Path path) {
        Intrinsics.checkNotNullParameter("path", path);
        // Paths rejected by ResourceFilter are reported as absent instead of being looked up.
        if (!ResourceFilter.keepPath(path))
            return null;
        Path root = ROOT;
        root.getClass();
        // Resolving against ROOT and then relativizing gives a root-relative string that can be
        // appended to each root's base path.
        String canonicalPath = PathResolver.resolve(root, path, true).relativeTo(root).bytes.utf8();
        // The first root that has metadata wins, and later roots are not consulted.
        for (Pair pair : (List<Pair>) this.roots.getValue()) {
            FileMetadata metadata = ((FileSystem) pair.first).metadataOrNull(((Path) pair.second).resolve(canonicalPath));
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
            Path root = ROOT;
            root.getClass();
            String canonicalPath = PathResolver.resolve(root, file, true).relativeTo(root).bytes.utf8();
            // Roots are tried in order. A FileNotFoundException moves on to the next root, while
            // any other exception propagates.
            for (Pair pair : (List<Pair>) this.roots.getValue()) {
                try {
                    // lets the catch below compile even if openReadOnly declares no checked exception
                    if (false) {
                        throw (FileNotFoundException) null;
                    }
                    return ((FileSystem) pair.first).openReadOnly(((Path) pair.second).resolve(canonicalPath));
                } catch (FileNotFoundException unused) {
                }
            }
            // Reached only when no root holds the file.
            throw new FileNotFoundException("file not found: " + file);
        } catch (Throwable error) {
            throw rethrow(error);
        }
    }

    @Override
    public final Source source(Path file) throws FileNotFoundException {
        Intrinsics.checkNotNullParameter("file", file);
        if (!ResourceFilter.keepPath(file))
            throw new FileNotFoundException("file not found: " + file);
        Path root = ROOT;
        root.getClass();
        String canonicalPath = PathResolver.resolve(root, file, false).relativeTo(root).bytes.utf8();
        // Unlike the other lookups, this one reads straight from the class loader and not through
        // the roots.
        InputStream resourceAsStream = this.classLoader.getResourceAsStream(canonicalPath);
        // getResourceAsStream returns null for a missing resource, which is reported as
        // FileNotFoundException.
        if (resourceAsStream == null)
            throw new FileNotFoundException("file not found: " + file);
        return ViewUtils.toSource(resourceAsStream);
    }

    // Throws a checked exception without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
