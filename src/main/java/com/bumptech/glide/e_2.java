// Stands in for the R8 static-method holder the copied code calls under Glide's package name (not a Glide class):
// j = Material's MaterialResources.getColorStateList, G/M/B/K = play-services' SafeParcelWriter.
package com.bumptech.glide;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.os.Parcel;

public final class e_2 {
    private e_2() {
    }

    /** The colour list at index, or null. */
    public static ColorStateList j(Context context, TypedArray attributes, int index) {
        if (attributes.hasValue(index)) {
            return attributes.getColorStateList(index);
        }
        return null;
    }

    /** beginObjectHeader: writes the header and a size placeholder; returns the position after them. */
    public static int G(Parcel parcel, int id) {
        parcel.writeInt(0xFFFF0000 | id);
        parcel.writeInt(0);
        return parcel.dataPosition();
    }

    /** writeHeader: a field id with its fixed size. */
    public static void M(Parcel parcel, int id, int size) {
        parcel.writeInt((size << 16) | id);
    }

    /** writeString: a null value writes nothing. */
    public static void B(Parcel parcel, int id, String value) {
        if (value == null) {
            return;
        }
        int start = G(parcel, id);
        parcel.writeString(value);
        K(parcel, start);
    }

    /** finishObjectHeader / finishVariableData: fills in the size placeholder before start. */
    public static void K(Parcel parcel, int start) {
        int end = parcel.dataPosition();
        parcel.setDataPosition(start - 4);
        parcel.writeInt(end - start);
        parcel.setDataPosition(end);
    }
}
