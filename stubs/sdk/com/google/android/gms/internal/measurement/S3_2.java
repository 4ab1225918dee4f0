// Stand-in for play-services-measurement's flag group S3_2 (internal, not served): every flag holds its default.
package com.google.android.gms.internal.measurement;

public final class S3_2 {
    public static final Flag a = new Flag(Boolean.FALSE);
}
