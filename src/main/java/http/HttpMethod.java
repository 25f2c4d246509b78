/*
 * Enumerates request methods, each paired with its wire name string.
 */
package http;

public enum HttpMethod {
    GET("GET"),
    POST("POST"),
    HEAD("HEAD"),
    PUT("PUT"),
    UPDATE("UPDATE");

    public final String value;

    HttpMethod(String value) {
        this.value = value;
    }
}
