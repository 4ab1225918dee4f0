// Stand-in for play-services-measurement's phenotype flag (internal, not served): a() gives the flag's default value.
package com.google.android.gms.internal.measurement;

public final class Flag {
    private final Object value;

    public Flag(Object value) {
        this.value = value;
    }

    public Object a() {
        return value;
    }
}
