/*
 * Reads and writes one file through okio, with a Mutex that makes writes take turns. run does not
 * wait for the lock; it only tries it and tells the block whether it got it. write waits for the
 * lock and replaces the file by an atomic move, so readers see either the old file or the new one
 * whole.
 */
package app.storage

import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import okio.FileSystem
import okio.Path

/**
 * The connection to one storage file (datastore's OkioStorageConnection): run reads it through a
 * FileReadScope, write fills a scratch file beside it and then moves that over the file.
 */
class StorageConnection(val fileSystem: FileSystem, val path: Path) {
    private val transactionMutex = Mutex()

    /** block gets the read scope and whether this reader holds the write lock meanwhile. */
    suspend fun <R> run(block: suspend (FileReadScope, Boolean) -> R): R {
        // tryLock fails while a write holds the mutex, so the read goes ahead without the lock and
        // the block gets false.
        val locked = transactionMutex.tryLock()
        val scope = FileReadScope(fileSystem, path)
        try {
            return block(scope, locked)
        } finally {
            // The scope is closed even when block throws; unlock runs only if tryLock succeeded.
            scope.close()
            if (locked) transactionMutex.unlock()
        }
    }

    suspend fun write(block: suspend (FileWriteScope) -> Unit) {
        transactionMutex.withLock {
            // A path with no parent makes write throw IllegalStateException before any file is
            // touched.
            val parent = path.parent ?: throw IllegalStateException("must have a parent path")
            fileSystem.createDirectories(parent, false)
            // For settings.pb the scratch file is settings.pb.tmp in the same folder, so the move
            // stays on one file system.
            val scratch = parent / (path.name + ".tmp")
            // Clears a scratch file left by an earlier failed write; a missing one is fine.
            fileSystem.delete(scratch, false)
            val scope = FileWriteScope(fileSystem, scratch)
            try {
                block(scope)
            } finally {
                scope.close()
            }
            // If block throws, this line is not reached and the target keeps its old content; if
            // block wrote nothing, the file is left as it was.
            if (fileSystem.exists(scratch)) fileSystem.atomicMove(scratch, path)
        }
    }
}
