// Stands in for the payload reader factory (media3 DefaultTsPayloadReaderFactory) that the ads SDK bundles under an obfuscated name.
package com.google.android.gms.internal.ads;

public final class R0_2 {
    /** Flags choosing which stream types the readers handle. */
    public final int flags;

    public R0_2(int flags) {
        this.flags = flags;
    }
}
