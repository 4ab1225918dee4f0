/*
 * Writes preferences to a temporary file through a storage connection and reads them back, after
 * checking how OkioStorage resolves its path. The path producer runs lazily: an absolute path
 * comes back unchanged, while a relative one throws only when lazyPath is read. Reading before any
 * write gives an empty snapshot.
 */
package libpieces

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.mutablePreferencesOf
import androidx.datastore.preferences.core.stringPreferencesKey
import app.storage.FileReadScope
import app.storage.OkioStorage
import app.storage.StorageConnection
import java.nio.file.Files
import kotlinx.coroutines.runBlocking
import okio.FileSystem
import okio.Path.Companion.toOkioPath
import okio.Path.Companion.toPath
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test

/** app.storage: the storage file is written through FileWriteScope and read back through FileReadScope. */
class StorageTest {
    @Test
    fun writesAndReadsBackAFile() = runBlocking {
        val file = Files.createTempDirectory("storage").toOkioPath() / "settings.preferences_pb"
        assertEquals(file, OkioStorage(FileSystem.SYSTEM) { file }.lazyPath.value)
        assertThrows(IllegalStateException::class.java) {
            OkioStorage(FileSystem.SYSTEM) { "relative".toPath() }.lazyPath.value
        }

        val connection = StorageConnection(FileSystem.SYSTEM, file)
        val empty: Preferences = connection.run { scope, _ -> FileReadScope.readSnapshot(scope) }
        assertTrue(empty.asMap().isEmpty())
        val key = stringPreferencesKey("name")
        // The write stores a one-entry preferences set, which the second read must return.
        connection.write { it.write(mutablePreferencesOf(key to "value")) }
        val back: Preferences = connection.run { scope, _ -> FileReadScope.readSnapshot(scope) }
        assertEquals("value", back[key])
    }
}
