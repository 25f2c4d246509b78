package app.measure;

/**
 * Stand-in for the analytics library's flags (outside code): each has a name and a default value,
 * which value gives (no flag is served remotely here).
 */
public final class MeasurementFlags {
    /** The response codes after which an upload is retried later, comma-separated. */
    public static final MeasurementFlags BACKOFF_CODES = new MeasurementFlags("measurement.sgtm.upload.backoff_http_codes", "404,429,503,504");

    public final String name;
    public final Object defaultValue;

    MeasurementFlags(String name, Object defaultValue) {
        this.name = name;
        this.defaultValue = defaultValue;
    }

    public Object value(Object context) {
        return defaultValue;
    }
}
