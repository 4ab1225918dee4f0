// Stand-in for play-services-measurement's flag group d3_2 (internal, not served): every flag holds its default.
package com.google.android.gms.internal.measurement;

public final class d3_2 {
    public static final Flag d = new Flag(Boolean.FALSE);
}
