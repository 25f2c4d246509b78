package urls;

import java.net.URI;
import java.util.ArrayList;

import app.network.SchemeType;
import http.HttpMethod;
import http.HttpRequestData;
import net.selberex.HostAddress;

/**
 * A built-in server URL split into the parts an endpoint entry needs: the scheme, the host with
 * its port (443 when none is given) and, when the URL has a path or query, a GET request for
 * them.
 */
public final class ParsedServerUrl {
    public static final int DEFAULT_PORT = 443;

    public final SchemeType network;
    public final HostAddress host;
    public final HttpRequestData request;

    public ParsedServerUrl(SchemeType network, HostAddress host, HttpRequestData request) {
        this.network = network;
        this.host = host;
        this.request = request;
    }

    /** Throws IllegalArgumentException for a URL that does not parse or names another scheme. */
    public static ParsedServerUrl parse(String url) {
        URI uri = URI.create(url);
        SchemeType network = null;
        for (SchemeType type : SchemeType.values()) {
            if (type.key.equalsIgnoreCase(uri.getScheme())) {
                network = type;
            }
        }
        if (network == null || uri.getHost() == null) {
            throw new IllegalArgumentException("Unsupported server URL: " + url);
        }
        HostAddress host = new HostAddress(uri.getHost(), uri.getPort() < 0 ? DEFAULT_PORT : uri.getPort());
        String path = uri.getRawPath();
        String query = uri.getRawQuery();
        boolean hasPath = path != null && !path.isEmpty() && !path.equals("/");
        HttpRequestData request = null;
        if (hasPath || query != null) {
            String target = (path == null || path.isEmpty() ? "/" : path) + (query != null ? "?" + query : "");
            request = new HttpRequestData(HttpMethod.GET, target, new ArrayList(), null);
        }
        return new ParsedServerUrl(network, host, request);
    }
}
