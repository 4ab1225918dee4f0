/*
 * Zero-argument function whose kind picks one of two OkioStorage jobs. Kind 0 is the lazyPath
 * initializer and returns the produced path normalized. Any other kind removes the store's path
 * string from the shared activePaths set while holding the shared lock.
 */
package app.storage;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import androidx.datastore.core.okio.Synchronizer;

import okio.Path;

import kotlin.Unit;

public final class StorageTask extends Lambda<Object> implements Function0<Object> {
    public final int kind;
    public final OkioStorage storage;

    public StorageTask(OkioStorage okioStorage, int kind) {
        super(0);
        this.kind = kind;
        this.storage = okioStorage;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                OkioStorage okioStorage = this.storage;
                Path path = (Path) okioStorage.producePath.invoke();
                // Only absolute paths pass; a relative one such as data/prefs.pb leads to the
                // IllegalStateException below, which names both the producer and the path it
                // returned.
                if (path.isAbsolute()) {
                    return Path.get(path.toString(), true);
                }
                throw new IllegalStateException(("OkioStorage requires absolute paths, but did not get an absolute path from producePath = " + okioStorage.producePath + ", instead got " + path).toString());
            default:
                Synchronizer lock = OkioStorage.lock;
                OkioStorage target = this.storage;
                synchronized (lock) {
                    // getValue forces lazyPath, so if the path was never resolved this runs
                    // producePath here, and that call can throw.
                    OkioStorage.activePaths.remove(((Path) target.lazyPath.getValue()).toString());
                }
                return Unit.INSTANCE;
        }
    }
}
