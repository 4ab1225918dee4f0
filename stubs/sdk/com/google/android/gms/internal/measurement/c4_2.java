// Stand-in for play-services-measurement's flag-group holder c4_2 (internal, not served): D.get() touches the group.
package com.google.android.gms.internal.measurement;

public final class c4_2 {
    public static final c4_2 D = new c4_2();

    public Object get() {
        return this;
    }
}
