// Stand-in for play-services-measurement's flag group r4_2 (internal, not served): every flag holds its default.
package com.google.android.gms.internal.measurement;

public final class r4_2 {
    public static final Flag a = new Flag(Boolean.FALSE);
}
