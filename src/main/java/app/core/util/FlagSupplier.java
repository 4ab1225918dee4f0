// Stands in for the measurement SDK's flag supplier interface (implemented by PushDispatcher/ImageAndPushHandler).
package app.core.util;

/**
 * Supplies one untyped flag value through getFlagValue; callers cast the result.
 */
public interface FlagSupplier {
    Object getFlagValue();
}
