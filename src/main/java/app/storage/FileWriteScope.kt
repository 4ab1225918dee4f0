package app.storage

import okio.buffer
import okio.FileHandle
import okio.FileSystem
import okio.Path
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.PreferencesSerializer as SnapshotSerializer
import java.io.RandomAccessFile

public class FileWriteScope(
    fileSystem: FileSystem,
    path: Path
) : FileReadScope(fileSystem, path) {
    public suspend fun <S> write(snapshot: S) {
        // Writes apply the same closed check as reads.
        if (this.closeFlag.get()) {
            throw IllegalStateException("This scope has already been closed.");
        } else {
            // Mode "rw" creates the file when it does not exist.
            val handle: FileHandle = fileSystem.openReadWrite(path)
            handle.use { handle ->
                val sink = handle.sink().buffer()
                // use closes the buffered sink even if serializing throws, and the handle is
                // closed after it.
                sink.use {
                    SnapshotSerializer.writeTo(snapshot as Preferences, sink)
                    // The buffered bytes are handed to the handle first, then the handle is
                    // flushed while the sink is still open, before either is closed.
                    sink.emit()
                    handle.flush()
                }
            }
        }
    }
}
