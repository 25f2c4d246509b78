package app.analytics;

/**
 * The method an analytics request is sent with. AnalyticsRequest sends GET; the connection setup
 * writes a POST request's body and sets the connection's method to value, the method's own name.
 */
public enum HttpMethod {
    GET("GET"),
    POST("POST");

    public final String value;

    HttpMethod(String value) {
        this.value = value;
    }
}
