// Stand-in for play-services-measurement's flag-group holder h3 (internal, not served): D.get() touches the group.
package com.google.android.gms.internal.measurement;

public final class h3 {
    public static final h3 D = new h3();

    public Object get() {
        return this;
    }
}
