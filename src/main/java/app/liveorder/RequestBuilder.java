package app.liveorder;

import java.util.HashMap;

/**
 * The pending requests of the payment accounts, keyed by their owner id (EntityId to
 * LabeledRequest). The account stream mapper's kind 0 puts a request under its header's owner id,
 * kind 1 removes one id, and the settings store's emission clears them all;
 * AccountStreamFactory.lookup reads one. kind is the tag it is built with: HttpRequestData builds
 * kind 4, which no caller reads anything from.
 */
public final class RequestBuilder {
    public final int kind;
    public final HashMap entries = new HashMap();

    public RequestBuilder(int kind) {
        this.kind = kind;
    }
}
