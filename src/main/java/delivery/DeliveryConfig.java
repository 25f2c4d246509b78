package delivery;

/**
 * How the customer data is handed to a partner page: by POST in the request body or by GET in
 * the URL query, to the given url, and whether the page opens outside the app.
 */
public final class DeliveryConfig {

    /** The ordinals are what the request builder switches on: 0 posts a body, 1 adds a query. */
    public enum Method {
        POST,
        GET
    }

    public final Method method;
    public final String url;
    public final boolean openExternally;

    public DeliveryConfig(Method method, String url, boolean openExternally) {
        this.method = method;
        this.url = url;
        this.openExternally = openExternally;
    }
}
