/*
 * Holds one HTTP request as final fields: method, query string, header list and body bytes. copy
 * turns an instance, or null, into a mutable HttpRequestBuilder whose header list and payload
 * array are new, so adding headers or overwriting payload bytes in the builder leaves the source
 * unchanged. equals and hashCode compare the payload by content, and toString prints a
 * length-bounded preview of it.
 */
package http;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Objects;

import app.core2.CollectionUtils;
import app.customer.SelectorFunction;
import app.liveorder.RequestBuilder;
import app.sql.SqlUtils;

public final class HttpRequestData
{
    public static final RequestBuilder HASHER = new RequestBuilder(4);

    public final HttpMethod method;
    public final String query;
    public final ArrayList headers;
    public final byte[] payload;

    public HttpRequestData(HttpMethod method, String query, ArrayList headers, byte[] payload)
    {
        this.method = method;
        this.query = query;
        this.headers = headers;
        this.payload = payload;
    }

    /**
     * A null source yields defaults of GET, no query, an empty header list and no payload;
     * otherwise source.headers must be non-null, since the ArrayList copy constructor rejects
     * null.
     */
    public static HttpRequestBuilder copy(HttpRequestData source) {
        HttpRequestBuilder result = new HttpRequestBuilder();
        result.method = HttpMethod.GET;
        result.query = null;
        result.headers = new ArrayList<>();
        result.payload = null;
        if (source == null) return result;

        result.method = source.method;
        result.query = source.query;
        result.headers = new ArrayList<>(source.headers);
        result.payload = source.payload == null ? null : Arrays.copyOf(source.payload, source.payload.length);
        return result;
    }

    @Override
    public final boolean equals(Object obj)
    {
        // Two null payloads count as equal because deepEquals compares arrays element by element,
        // and headers must be non-null here.
        if (obj == null || HttpRequestData.class != obj.getClass()) return false;
        final HttpRequestData other = (HttpRequestData) obj;
        return method == other.method &&
                Objects.equals(query, other.query) &&
                headers.equals(other.headers) &&
                Objects.deepEquals(payload, other.payload);
    }

    @Override
    public final int hashCode()
    {
        // Arrays.hashCode matches the content comparison in equals.
        return Objects.hash(method, query, headers, Arrays.hashCode(payload));
    }

    @Override
    public final String toString()
    {
        // Payloads over 100 bytes show only their first 100, followed by the total, so a 250-byte
        // body ends in "... (250 bytes)"; a null method throws here.
        return "HttpRequestData{" +
                "method=" + method.value +
                ", query='" + query + '\'' +
                ", headers=[" + CollectionUtils.join(
                        headers, ", ",
                        new SelectorFunction(25)) +
                "]" +
                ", payload=" + (payload == null ? null :
                payload.length > 100 ?
                        SqlUtils.encode(2, Arrays.copyOf(payload, 100)) + "... (" + payload.length + " bytes)"
                        : SqlUtils.encode(2, payload)) +
                '}';
    }
}
