// Stand-in for play-services-measurement's flag-group holder b3_2 (internal, not served): D.get() touches the group.
package com.google.android.gms.internal.measurement;

public final class b3_2 {
    public static final b3_2 D = new b3_2();

    public Object get() {
        return this;
    }
}
