// Stands in for the measurement SDK's internal user-property record that UserAttribute copies.
package app.core.util;

/**
 * An immutable record of one attribute: its owner, its name, a timestamp as a long and an untyped
 * value, all fixed at construction and read through public final fields.
 */
public final class UserAttributeRecord {
    public final String owner;
    public final String name;
    public final long timestamp;
    public final Object value;

    public UserAttributeRecord(String owner, String name, long timestamp, Object value) {
        this.owner = owner;
        this.name = name;
        this.timestamp = timestamp;
        this.value = value;
    }
}
