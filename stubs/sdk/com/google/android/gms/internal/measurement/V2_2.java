// Stand-in for play-services-measurement's flag-group holder V2_2 (internal, not served): D.get() touches the group.
package com.google.android.gms.internal.measurement;

public final class V2_2 {
    public static final V2_2 D = new V2_2();

    public Object get() {
        return this;
    }
}
