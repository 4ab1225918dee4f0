/*
 * Reads a test resource through a class-loader-backed okio file system, and decodes two zip extra
 * fields with handlers that put their results into Kotlin Ref holders. The resource is reached
 * through source, metadataOrNull, list and openReadOnly, while a compiled class file gets no
 * metadata.
 */
package libpieces;

import static org.junit.Assert.*;

import ixvavel.ExtendedTimestampHandler;
import ixvavel.ResourceFileSystem;
import ixvavel.Zip64ExtraHandler;
import kotlin.jvm.internal.Ref;
import okio.Buffer;
import okio.FileMetadata;
import okio.Okio;
import okio.Path;
import org.junit.Test;

/** ixvavel: class-loader resources as an okio file system, and the zip extra-field readers. */
public class ResourceFileSystemTest {
    @Test
    public void readsClassLoaderResources() throws Exception {
        ResourceFileSystem fs = new ResourceFileSystem(getClass().getClassLoader());
        Path props = Path.get("/robolectric.properties");
        assertEquals("sdk=35", Okio.buffer(fs.source(props)).readUtf8().trim());
        FileMetadata metadata = fs.metadataOrNull(props);
        assertTrue(metadata != null && metadata.isRegularFile());
        assertNull(fs.metadataOrNull(Path.get("/libpieces/ResourceFileSystemTest.class")));
        assertTrue(fs.list(Path.get("/")).contains(props));
        assertEquals("sdk=35", Okio.buffer(fs.openReadOnly(props).source(0)).readUtf8().trim());
    }

    @Test
    public void readsZipExtraFieldsLittleEndian() {
        Buffer timestamps = new Buffer().writeByte(1).writeIntLe(1_000_000);
        Ref.ObjectRef modified = new Ref.ObjectRef();
        // Header id 21589 is the extended-timestamp field; flags byte 1 says only the modified
        // time follows, as seconds, so 1,000,000 s becomes 1,000,000,000 ms.
        new ExtendedTimestampHandler(timestamps, modified, new Ref.ObjectRef(), new Ref.ObjectRef()).invoke(21589, 5L);
        assertEquals(1_000_000_000L, modified.element);

        Buffer zip64 = new Buffer().writeLongLe(5_000_000_000L);
        Ref.LongRef size = new Ref.LongRef();
        // 0xFFFFFFFF in a zip size marks that the real size sits in the Zip64 extra field (id 1),
        // so the handler replaces it with the 8-byte value.
        size.element = 0xFFFFFFFFL;
        new Zip64ExtraHandler(new Ref.BooleanRef(), 8, size, zip64, new Ref.LongRef(), new Ref.LongRef()).invoke(1, 8L);
        assertEquals(5_000_000_000L, size.element);
    }
}
