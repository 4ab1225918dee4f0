/*
 * Holds one user attribute with a name, owner, timestamp and a value that is a long, a double or a
 * string, and writes it to a Parcel in safe-parcel form. Values arrive either through the full
 * field constructor, which turns a type-1 float into a double, or through the value constructor,
 * which sorts an Object by its runtime type. getValue reads back whichever value field is set.
 */
package app.core.util;

import android.os.Parcel;
import android.os.Parcelable;

import safeparcel.SafeParcelWriter;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import creators.ParcelCreator;

public final class UserAttribute extends AbstractSafeParcelable {
    /**
     * Parcels are read back by the shared ParcelCreator selected with 25, so its field ids must
     * match the ones writeToParcel uses.
     */
    public static final Parcelable.Creator<UserAttribute> CREATOR = new ParcelCreator(25);
    public final String name;
    public final String owner;
    public final String stringValue;
    public final int type;
    public final Double doubleValue;
    public final long timestamp;
    public final Long longValue;

    /**
     * For any type other than 1, floatValue is ignored and doubleValue is kept as passed.
     */
    public UserAttribute(int type, String name, long timestamp, Long longValue, Float floatValue, String stringValue, String owner, Double doubleValue) {
        this.type = type;
        this.name = name;
        this.timestamp = timestamp;
        this.longValue = longValue;
        // Type 1 carries its decimal value as a float
        if (type == 1) {
            // Widening a float is exact. For example, 1.5f becomes 1.5, and a null float leaves
            // doubleValue null even if a double was passed.
            doubleValue = floatValue != null ? Double.valueOf((double) floatValue.floatValue()) : null;
        }
        this.doubleValue = doubleValue;
        this.stringValue = stringValue;
        this.owner = owner;
    }

    /**
     * Checks the fields in a fixed order: long, then double, then string. If more than one is set,
     * the long wins; if none is set, the result is null.
     */
    public final Object getValue() {
        Long value = longValue;
        if (value != null) {
            return value;
        }
        Double value2 = doubleValue;
        if (value2 != null) {
            return value2;
        }
        String value3 = stringValue;
        if (value3 != null) {
            return value3;
        }
        return null;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int headerPosition = SafeParcelWriter.beginVariableData(parcel, 20293);
        // Each fixed-size field gets a header with its id and byte size, 4 for the int and 8 for a
        // long or double, before the raw value.
        SafeParcelWriter.writeHeader(parcel, 1, 4);
        parcel.writeInt(this.type);
        SafeParcelWriter.writeString(parcel, 2, this.name);
        SafeParcelWriter.writeHeader(parcel, 3, 8);
        parcel.writeLong(this.timestamp);
        Long longNumber = this.longValue;
        // A null Long or Double writes no header at all, so the reader finds that field absent,
        // not zero.
        if (longNumber != null) {
            SafeParcelWriter.writeHeader(parcel, 4, 8);
            parcel.writeLong(longNumber.longValue());
        }
        // The field ids skip 5. The float parameter is never written, because the field
        // constructor folds it into doubleValue.
        SafeParcelWriter.writeString(parcel, 6, this.stringValue);
        SafeParcelWriter.writeString(parcel, 7, this.owner);
        Double doubleNumber = this.doubleValue;
        if (doubleNumber != null) {
            SafeParcelWriter.writeHeader(parcel, 8, 8);
            parcel.writeDouble(doubleNumber.doubleValue());
        }
        SafeParcelWriter.finishVariableData(parcel, headerPosition);
    }

    /**
     * A null or empty name fails checkNotEmpty before any field is set, and every object built
     * here is type 2.
     */
    public UserAttribute(long timestamp, Object value, String name, String owner) {
        Preconditions.checkNotEmpty(name);
        this.type = 2;
        this.name = name;
        this.timestamp = timestamp;
        this.owner = owner;
        // A null value is allowed and leaves all three value fields null, so getValue returns
        // null.
        if (value == null) {
            this.longValue = null;
            this.doubleValue = null;
            this.stringValue = null;
            return;
        }
        if (value instanceof Long) {
            this.longValue = (Long) value;
            this.doubleValue = null;
            this.stringValue = null;
            return;
        }
        if (value instanceof String) {
            this.longValue = null;
            this.doubleValue = null;
            this.stringValue = (String) value;
            return;
        }
        if (value instanceof Double) {
            this.longValue = null;
            this.doubleValue = (Double) value;
            this.stringValue = null;
            return;
        }
        // Only Long, String and Double are accepted. An Integer such as 5 or a Float reaches this
        // throw, so callers must box whole numbers as Long.
        throw new IllegalArgumentException("User attribute given of un-supported type");
    }

    public UserAttribute(UserAttributeRecord record) {
        // Copies the record's fields through the value constructor, so a record with an empty name
        // or an unsupported value type throws here as well.
        this(record.timestamp, record.value, record.name, record.owner);
    }
}
