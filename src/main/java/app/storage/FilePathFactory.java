package app.storage;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import d0.Z_2;

import w8.w_2;

public final class FilePathFactory extends Lambda<Object> implements Function2<Object, Object, Object> {
    public static final FilePathFactory INSTANCE = new FilePathFactory(2);

    public FilePathFactory(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object path, Object fileSystem) {
        w_2 filePath = (w_2) path;
        // The file-system argument is never used. The result depends only on the path string after
        // k6.c_2.f processes it.
        return new Z_2(k6.c_2.f(filePath.C.o(), true).C.o());
    }
}
