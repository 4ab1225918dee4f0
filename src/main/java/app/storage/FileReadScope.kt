/*
 * Reads a preferences snapshot from one path on an okio file system, guarded by a close flag that
 * subclasses share. readSnapshot checks the flag first, then parses the whole file. A missing file
 * gives the serializer's default value rather than an error.
 */
package app.storage

import okio.FileSystem
import okio.Path
import androidx.datastore.core.Closeable as CloseableScope
import androidx.datastore.preferences.core.Preferences as Snapshot
import androidx.datastore.preferences.core.PreferencesSerializer as SnapshotSerializer
import okio.buffer
import java.io.FileNotFoundException
import java.util.concurrent.atomic.AtomicBoolean

public open class FileReadScope(
    public val fileSystem: FileSystem,
    public val path: Path
) : CloseableScope {
    /**
     * close only ever sets this flag to true, so closing
     * cannot be undone.
     */
    public val closeFlag = AtomicBoolean(false)

    /**
     * Closing only flips the flag; it releases no file resource, and later reads then throw.
     */
    public final override fun close() {
        this.closeFlag.set(true);
    }

    public companion object {
        @JvmStatic
        public suspend fun readSnapshot(scope: FileReadScope): Snapshot {
            if (scope.closeFlag.get()) {
                throw IllegalStateException("This scope has already been closed.");
            } else {
                try {
                    // use closes the buffered source even when parsing throws.
                    return scope.fileSystem.source(scope.path).buffer().use { source ->
                        SnapshotSerializer.readFrom(source)
                    }
                }
                catch (throwable: Throwable) {
                    // A missing-file error is swallowed only if the path is still absent; any
                    // other error is rethrown unchanged.
                    if(throwable !is FileNotFoundException || scope.fileSystem.exists(scope.path)) {
                        throw throwable;
                    }
                    // A file that does not exist yet reads as an empty snapshot
                    return SnapshotSerializer.defaultValue;
                }
            }
        }
    }

}
