// Writes a SafeParcelable's fields as play-services' SafeParcelWriter does (that library is not served here):
// a variable-data header with its size filled in at the end, fixed-size field headers, strings.
package safeparcel;

import android.os.Parcel;

public final class SafeParcelWriter {
    private SafeParcelWriter() {
    }

    /** Writes the header and a size placeholder; returns the position after them. */
    public static int beginVariableData(Parcel parcel, int id) {
        // With all of the high 16 bits set, the header says its size follows in the next int; the
        // id occupies the low bits, so it must fit in 16 bits (id 2 gives 0xFFFF0002).
        parcel.writeInt(0xFFFF0000 | id);
        parcel.writeInt(0);
        // Callers pass this position to finishVariableData, which writes the size into the 4 bytes
        // just before it.
        return parcel.dataPosition();
    }

    /** A field id with its fixed size. */
    public static void writeHeader(Parcel parcel, int id, int size) {
        // The size goes in the high half and the id in the low half, so id 3 with size 4 gives
        // 0x00040003.
        parcel.writeInt((size << 16) | id);
    }

    /** A null value writes nothing. */
    public static void writeString(Parcel parcel, int id, String value) {
        if (value == null) {
            return;
        }
        int start = beginVariableData(parcel, id);
        parcel.writeString(value);
        finishVariableData(parcel, start);
    }

    /** finishObjectHeader / finishVariableData: fills in the size placeholder before start. */
    public static void finishVariableData(Parcel parcel, int start) {
        int end = parcel.dataPosition();
        // Steps back over the placeholder, writes the byte count of the data, then returns to the
        // end so writing can continue; start 8 and end 28 writes 20 at position 4.
        parcel.setDataPosition(start - 4);
        parcel.writeInt(end - start);
        parcel.setDataPosition(end);
    }
}
