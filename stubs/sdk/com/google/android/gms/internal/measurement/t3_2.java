// Stand-in for play-services-measurement's flag-group holder t3_2 (internal, not served): D.get() touches the group.
package com.google.android.gms.internal.measurement;

public final class t3_2 {
    public static final t3_2 D = new t3_2();

    public Object get() {
        return this;
    }
}
