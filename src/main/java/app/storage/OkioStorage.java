/*
 * Holds the file system and path producer for one okio-backed store and resolves the path lazily
 * through StorageTask kind 0. The static activePaths set and its Synchronizer are shared by every
 * instance.
 */
package app.storage;

import kotlin.jvm.functions.Function2;

import androidx.datastore.core.okio.Synchronizer;

import java.util.LinkedHashSet;

import okio.FileSystem;

public final class OkioStorage {
    public static final LinkedHashSet activePaths = new LinkedHashSet();
    public static final Synchronizer lock = new Synchronizer();
    public final FileSystem fileSystem;
    public final Function2 pathFactory;
    /**
     * This initializer runs before the constructor assigns producePath; that works only because
     * the lazy defers StorageTask until the first getValue.
     */
    public final kotlin.Lazy lazyPath = kotlin.LazyKt.lazy(new StorageTask(this, 0));
    public final kotlin.jvm.functions.Function0 producePath;

    public OkioStorage(FileSystem fileSystem, kotlin.jvm.functions.Function0 producePath) {
        Function2 function2 = FilePathFactory.INSTANCE;
        this.fileSystem = fileSystem;
        this.pathFactory = function2;
        this.producePath = producePath;
    }
}
