package app.url;

import sources.QuerySource;

/**
 * The parts of a parsed URL that the payment screens read: the host, which picks a payment
 * lookup, and the query, which a request to that lookup carries on. Either is null when the URL
 * has none.
 */
public final class UrlInfo extends QuerySource {
    public final String host;

    public UrlInfo(String host, String query) {
        super(query);
        this.host = host;
    }
}
