// Stand-in for play-services-measurement's flag-group holder j4_2 (internal, not served): D.get() touches the group.
package com.google.android.gms.internal.measurement;

public final class j4_2 {
    public static final j4_2 D = new j4_2();

    public Object get() {
        return this;
    }
}
