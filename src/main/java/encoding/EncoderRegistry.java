// Stands in for Crashlytics' report encoder configuration (AutoCrashlyticsReportEncoder): the one registry instance.
package encoding;

public final class EncoderRegistry {
    /**
     * The one shared instance; the private constructor prevents any other from being created.
     */
    public static final EncoderRegistry INSTANCE = new EncoderRegistry();

    private EncoderRegistry() {
    }
}
