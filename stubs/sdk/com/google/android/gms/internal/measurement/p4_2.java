// Stand-in for play-services-measurement's flag-group holder p4_2 (internal, not served): D.get() touches the group.
package com.google.android.gms.internal.measurement;

public final class p4_2 {
    public static final p4_2 D = new p4_2();

    public Object get() {
        return this;
    }
}
