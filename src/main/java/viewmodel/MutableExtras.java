/*
 * Creation extras whose entries start as a copy of another extras object's map, or of EmptyExtras.
 */
package viewmodel;

import kotlin.jvm.internal.Intrinsics;

public final class MutableExtras extends CreationExtras {
    /**
     * The int argument is ignored; this always starts from EmptyExtras.
     */
    public MutableExtras(int i10) {
        this(EmptyExtras.INSTANCE);
    }

    public MutableExtras(CreationExtras creationExtras) {
        Intrinsics.checkNotNullParameter(creationExtras, "initialExtras");
        this.map.putAll(creationExtras.map);
    }
}
