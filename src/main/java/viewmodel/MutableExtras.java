package viewmodel;

import runtime.Intrinsics;

public final class MutableExtras extends CreationExtras {
    /**
     * The int is ignored. The extras start empty.
     */
    public MutableExtras(int i10) {
        this(EmptyExtras.INSTANCE);
    }

    public MutableExtras(CreationExtras creationExtras) {
        Intrinsics.checkNotNullParameter("initialExtras", creationExtras);
        this.map.putAll(creationExtras.map);
    }
}
