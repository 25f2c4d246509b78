package sources;

/**
 * A holder of a URL query, which FieldSetter copies into the request it builds. The payment
 * screens hand their parsed URL parts (UrlInfo) in as one.
 */
public class QuerySource {
    public final String query;

    public QuerySource(String query) {
        this.query = query;
    }
}
