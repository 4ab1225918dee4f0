// Stands in for Crashlytics' CrashlyticsReport: the named fields of one report.
package reports;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Maps field names to values in insertion order; setting a name again overwrites its value but
 * keeps its position.
 */
public final class ReportPayload {
    public final Map<String, Object> fields = new LinkedHashMap<>();
}
