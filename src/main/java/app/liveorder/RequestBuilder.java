package app.liveorder;

import java.util.HashMap;

/**
 * The pending requests of the payment accounts, keyed by their owner id (EntityId to
 * LabeledRequest). The account stream mapper's kind 0 puts a request under its header's owner id,
 * kind 1 gives it and an id to TaskRunner2 kind 29, and the settings store's emission clears them all;
 * AccountStreamFactory.lookup reads one. HttpRequestData builds one with kind 4; nothing reads the
 * kind back, so it is not kept.
 */
public final class RequestBuilder {
    public final HashMap entries = new HashMap();

    public RequestBuilder(int kind) {
    }
}
