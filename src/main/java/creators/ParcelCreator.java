// Stands in for play-services' generated SafeParcelable creators (merged; kind 25 = UserAttribute's).
package creators;

import android.os.Parcel;
import android.os.Parcelable;

import app.core.util.UserAttribute;

/**
 * Parcel creator keyed by an int; createFromParcel always builds a UserAttribute.
 */
public final class ParcelCreator implements Parcelable.Creator {
    public final int kind;

    public ParcelCreator(int kind) {
        this.kind = kind;
    }

    /** Reads the fields safeparcel.SafeParcelWriter wrote (ids 1-4, 6-8); an unknown id is skipped. */
    @Override
    public Object createFromParcel(Parcel parcel) {
        int type = 0;
        String name = null;
        long timestamp = 0L;
        Long longValue = null;
        String stringValue = null;
        String owner = null;
        Double doubleValue = null;
        // The first int is the object header and is not checked. The second is the body length,
        // which fixes where the fields end.
        parcel.readInt();
        int size = parcel.readInt();
        int end = parcel.dataPosition() + size;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            int id = header & 0xFFFF;
            // A field header keeps the id in its low 16 bits and the size in the high 16; when
            // those are all ones, the size follows as a separate int. For example, 0x00080003 is
            // field 3 with 8 bytes.
            int fieldSize = (header & 0xFFFF0000) == 0xFFFF0000 ? parcel.readInt() : header >>> 16;
            int start = parcel.dataPosition();
            switch (id) {
                case 1: type = parcel.readInt(); break;
                case 2: name = parcel.readString(); break;
                case 3: timestamp = parcel.readLong(); break;
                case 4: longValue = parcel.readLong(); break;
                case 6: stringValue = parcel.readString(); break;
                case 7: owner = parcel.readString(); break;
                case 8: doubleValue = parcel.readDouble(); break;
                default: break;
            }
            // Seeking by the declared size skips unknown ids and any bytes a read left behind.
            parcel.setDataPosition(start + fieldSize);
        }
        parcel.setDataPosition(end);
        // Field 8 fills both the float slot (narrowed) and the double slot. If the field is
        // absent, both stay null.
        return new UserAttribute(type, name, timestamp, longValue, doubleValue == null ? null : Float.valueOf(doubleValue.floatValue()), stringValue, owner, doubleValue);
    }

    @Override
    public Object[] newArray(int size) {
        return new UserAttribute[size];
    }
}
