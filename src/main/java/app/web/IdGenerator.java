package app.web;

import android.net.Uri;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Link helper for the in-app web screen: a url's query parameters as a map, name to decoded value,
 * so that the screen can read flags such as externalBrowser from the link it is asked to open.
 */
public final class IdGenerator {
    private IdGenerator() {
    }

    /** Each query parameter of the url with its first value; a url without a query gives an empty map. */
    public static Map<String, String> parseQueryParameters(String url) {
        Uri uri = Uri.parse(url);
        Map<String, String> params = new LinkedHashMap<>();
        for (String name : uri.getQueryParameterNames()) {
            params.put(name, uri.getQueryParameter(name));
        }
        return params;
    }
}
