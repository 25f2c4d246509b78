package events;

import java.util.Map;

/**
 * Collects the parts of an event read back from the event store, one column at a time, and builds
 * the Event from them. The optional parts (code, product id, pseudonymous id, experiment id blobs)
 * stay null unless the reader sets them; the reader sets metadata before building.
 */
public final class EventBuilder {
    public Map<String, String> metadata;
    public String transportName;
    public long timestampMs;
    public long uptimeMs;
    public Payload payload;
    public Integer code;
    public Integer productId;
    public String pseudonymousId;
    public byte[] experimentIdsClear;
    public byte[] experimentIdsEncrypted;

    public Event build() {
        return new Event(transportName, payload, timestampMs, uptimeMs, code, productId, pseudonymousId,
                experimentIdsClear, experimentIdsEncrypted, metadata);
    }
}
