package app.storage;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import U4.B_2;

import w8.w_2;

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
        // Kind 0 resolves the storage path. Any other kind releases this storage's path from the
        // shared set.
        switch (this.kind) {
            case 0:
                OkioStorage okioStorage = this.storage;
                w_2 path = (w_2) okioStorage.producePath.invoke();
                // A relative path is rejected here, before any file access, with a message that
                // names the producer and the path it returned.
                if (x8.c_2.a(path) != -1) {
                    return k6.c_2.f(path.C.o(), true);
                }
                throw new IllegalStateException(("OkioStorage requires absolute paths, but did not get an absolute path from producePath = " + okioStorage.producePath + ", instead got " + path).toString());
            default:
                B_2 lock = OkioStorage.lock;
                OkioStorage target = this.storage;
                // activePaths is shared by every instance, so removal uses the same class-wide
                // lock as every other access.
                synchronized (lock) {
                    OkioStorage.activePaths.remove(((w_2) target.lazyPath.getValue()).C.o());
                }
                return Unit.INSTANCE;
        }
    }
}
