// Stand-in for play-services-measurement's flag-group holder Q3_2 (internal, not served): D.get() touches the group.
package com.google.android.gms.internal.measurement;

public final class Q3_2 {
    public static final Q3_2 D = new Q3_2();

    public Object get() {
        return this;
    }
}
