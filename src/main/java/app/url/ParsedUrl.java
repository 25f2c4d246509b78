package app.url;

import java.net.URI;

/**
 * A key read as a URL: raw is the text given, host and path the parts parsed out of it, each null
 * when the text has none or does not parse.
 */
public final class ParsedUrl {
    public final String raw;
    public final String host;
    public final String path;

    public ParsedUrl(String raw) {
        this.raw = raw;
        URI uri = null;
        try {
            uri = raw == null ? null : new URI(raw);
        } catch (Exception e) {
        }
        this.host = uri == null ? null : uri.getHost();
        this.path = uri == null ? null : uri.getPath();
    }
}
