// Stand-in for play-services-measurement's flag group l4_2 (internal, not served): every flag holds its default.
package com.google.android.gms.internal.measurement;

public final class l4_2 {
    public static final Flag a = new Flag(Boolean.FALSE);
    public static final Flag b = new Flag(Boolean.FALSE);
    public static final Flag e = new Flag(Boolean.FALSE);
}
