package app.urls;

import java.net.URI;
import java.net.URISyntaxException;

import app.url.ParsedUrl;

/**
 * Reads a link's text as a URL: null when there is no text or it is not a URL at all; otherwise
 * its parts, whose host is null for a link without one.
 */
public final class UrlParser {
    private UrlParser() {
    }

    public static ParsedUrl parse(String text) {
        if (text == null) {
            return null;
        }
        try {
            new URI(text);
        } catch (URISyntaxException e) {
            return null;
        }
        return new ParsedUrl(text);
    }
}
