// Stand-in for play-services-measurement's flag-group holder n3_2 (internal, not served): D.get() touches the group.
package com.google.android.gms.internal.measurement;

public final class n3_2 {
    public static final n3_2 D = new n3_2();

    public Object get() {
        return this;
    }
}
