package events;

import java.util.Map;

/**
 * One event handed to a transport to be stored and sent: the transport it goes out on, when it
 * happened (wall clock and uptime, in milliseconds), its payload with its encoding, and the
 * optional code, product id, pseudonymous id, experiment id blobs and metadata pairs. The event
 * store writes each of these to its own column (a null optional leaves its column null) and reads
 * them back into an Event; metadata is never null, an event without pairs holds an empty map.
 */
public final class Event {
    public final String transportName;
    public final Payload payload;
    public final long timestampMs;
    public final long uptimeMs;
    public final Integer code;
    public final Integer productId;
    public final String pseudonymousId;
    public final byte[] experimentIdsClear;
    public final byte[] experimentIdsEncrypted;
    public final Map<String, String> metadata;

    public Event(String transportName, Payload payload, long timestampMs, long uptimeMs, Integer code,
            Integer productId, String pseudonymousId, byte[] experimentIdsClear, byte[] experimentIdsEncrypted,
            Map<String, String> metadata) {
        this.transportName = transportName;
        this.payload = payload;
        this.timestampMs = timestampMs;
        this.uptimeMs = uptimeMs;
        this.code = code;
        this.productId = productId;
        this.pseudonymousId = pseudonymousId;
        this.experimentIdsClear = experimentIdsClear;
        this.experimentIdsEncrypted = experimentIdsEncrypted;
        this.metadata = metadata;
    }
}
