// Stand-in for play-services-measurement's flag group X2_2 (internal, not served): every flag holds its default.
package com.google.android.gms.internal.measurement;

public final class X2_2 {
    public static final Flag k = new Flag(Long.valueOf(0L));
    public static final Flag q = new Flag(Long.valueOf(0L));
    public static final Flag L = new Flag(Long.valueOf(0L));
    public static final Flag n = new Flag(Long.valueOf(0L));
    public static final Flag I = new Flag("");
    public static final Flag j = new Flag("");
    public static final Flag u = new Flag(Long.valueOf(0L));
    public static final Flag z = new Flag(Boolean.FALSE);
    public static final Flag X = new Flag(Long.valueOf(0L));
    public static final Flag D = new Flag(Long.valueOf(0L));
    public static final Flag d = new Flag(Long.valueOf(0L));
    public static final Flag v = new Flag(Long.valueOf(0L));
    public static final Flag G = new Flag("");
    public static final Flag e0 = new Flag("");
    public static final Flag H = new Flag(Long.valueOf(0L));
    public static final Flag c = new Flag(Boolean.FALSE);
}
