// Stand-in for play-services-measurement's flag group e4 (internal, not served): every flag holds its default.
package com.google.android.gms.internal.measurement;

public final class e4 {
    public static final Flag b = new Flag(Boolean.FALSE);
}
