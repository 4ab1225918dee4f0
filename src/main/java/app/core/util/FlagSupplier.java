// Stands in for the measurement SDK's flag supplier interface (obfuscated, merged into PushDispatcher/ImageAndPushHandler).
package app.core.util;

public interface FlagSupplier {
    Object getFlagValue();
}
