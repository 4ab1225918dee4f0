package ixvavel;

import okio.Path;

/** okio's Path.resolve(child, normalize): child against root, with "." and ".." folded when asked. */
final class PathResolver {
    private PathResolver() {
    }

    static Path resolve(Path root, Path child, boolean normalize) {
        return root.resolve(child, normalize);
    }
}
