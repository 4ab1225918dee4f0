// Stands in for Crashlytics' report JSON encoder (CrashlyticsReportJsonTransform): writes a report's fields as one JSON object.
package encoders;

import org.json.JSONObject;

import reports.ReportPayload;

public final class JsonEncoding {
    public static final JsonEncoding ENCODER = new JsonEncoding();

    private JsonEncoding() {
    }

    /**
     * Builds a JSONObject from the payload's field map and returns it as JSON text; each call
     * produces a new string.
     */
    public String encode(ReportPayload payload) {
        return new JSONObject(payload.fields).toString();
    }
}
