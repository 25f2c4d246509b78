package app.url;

/**
 * The parts of a parsed URL that the payment screens read: the host, which picks a payment
 * lookup, and the query, which a request to that lookup carries on. Either is null when the URL
 * has none.
 */
public final class UrlInfo {
    public final String host;
    public final String query;

    public UrlInfo(String host, String query) {
        this.host = host;
        this.query = query;
    }
}
