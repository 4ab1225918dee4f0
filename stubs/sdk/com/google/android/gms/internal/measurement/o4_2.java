// Stand-in for play-services-measurement's flag-group holder o4_2 (internal, not served): D.get() touches the group.
package com.google.android.gms.internal.measurement;

public final class o4_2 {
    public static final o4_2 D = new o4_2();

    public Object get() {
        return this;
    }
}
