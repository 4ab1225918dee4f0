package app.storage;

import kotlin.jvm.functions.Function2;

import U4.B_2;

import java.util.LinkedHashSet;

import w8.s_2;

public final class OkioStorage {
    /**
     * Static, so paths are tracked across all storage instances; always touch it while holding
     * lock.
     */
    public static final LinkedHashSet activePaths = new LinkedHashSet();
    public static final B_2 lock = new B_2(26);
    public final s_2 fileSystem;
    public final Function2 pathFactory;
    /**
     * Reading lazyPath runs StorageTask kind 0, which calls producePath and rejects relative
     * paths; the constructor never calls it.
     */
    public final y7.j_2 lazyPath = new y7.j_2(new StorageTask(this, 0));
    public final G1.h_2 producePath;

    public OkioStorage(s_2 fileSystem, G1.h_2 producePath) {
        Function2 function2 = FilePathFactory.INSTANCE;
        this.fileSystem = fileSystem;
        this.pathFactory = function2;
        this.producePath = producePath;
    }
}
