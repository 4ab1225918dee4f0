// Stands in for a one-argument transform (Firebase transport Transformer): turns a value into another.
package transforms;

public interface ValueTransformer {
    Object apply(Object value);
}
