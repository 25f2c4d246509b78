/*
 * Mutable holder for request fields, filled in by HttpRequestData.copy.
 */
package http;

import java.util.ArrayList;

public final class HttpRequestBuilder {
    public HttpMethod method;
    public String query;
    public ArrayList headers;
    public byte[] payload;
}
