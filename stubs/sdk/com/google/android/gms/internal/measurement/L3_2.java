// Stand-in for play-services-measurement's flag-group holder L3_2 (internal, not served): D.get() touches the group.
package com.google.android.gms.internal.measurement;

public final class L3_2 {
    public static final L3_2 D = new L3_2();

    public Object get() {
        return this;
    }
}
