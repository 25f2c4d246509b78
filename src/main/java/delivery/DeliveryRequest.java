package delivery;

/**
 * A page to open with the customer data: the url (with the data in its query for GET), the body
 * to post (null for GET), and whether it opens outside the app.
 */
public final class DeliveryRequest {
    public final boolean openExternally;
    public final String url;
    public final byte[] body;

    public DeliveryRequest(boolean openExternally, String url, byte[] body) {
        this.openExternally = openExternally;
        this.url = url;
        this.body = body;
    }
}
