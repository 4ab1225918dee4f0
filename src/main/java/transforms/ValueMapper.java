// Stands in for a one-argument function (media3/Guava Function): maps a value to another.
package transforms;

public interface ValueMapper {
    Object apply(Object value);
}
