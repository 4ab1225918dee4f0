// Stand-in for play-services-measurement's flag-group holder W3_2 (internal, not served): D.get() touches the group.
package com.google.android.gms.internal.measurement;

public final class W3_2 {
    public static final W3_2 D = new W3_2();

    public Object get() {
        return this;
    }
}
