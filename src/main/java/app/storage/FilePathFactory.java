/*
 * Singleton two-argument function that OkioStorage takes as its path factory. It casts the first
 * argument to an okio Path and builds a SingleProcessCoordinator from that path's normalized
 * string.
 */
package app.storage;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import androidx.datastore.core.SingleProcessCoordinator;

import okio.Path;

public final class FilePathFactory extends Lambda<Object> implements Function2<Object, Object, Object> {
    public static final FilePathFactory INSTANCE = new FilePathFactory(2);

    public FilePathFactory(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object path, Object fileSystem) {
        Path filePath = (Path) path;
        return new SingleProcessCoordinator(Path.get(filePath.toString(), true).toString());
    }
}
