// Stand-in for play-services-measurement's flag group j3_2 (internal, not served): every flag holds its default.
package com.google.android.gms.internal.measurement;

public final class j3_2 {
    public static final Flag b = new Flag(Boolean.FALSE);
}
