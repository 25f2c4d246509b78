package eventstore;

import events.Destination;
import events.Event;

/**
 * An event read back from the local store: its row id, the destination it waits to be sent to,
 * and the event itself.
 */
public final class StoredEvent {
    public final long id;
    public final Destination destination;
    public final Event event;

    public StoredEvent(long id, Destination destination, Event event) {
        this.id = id;
        this.destination = destination;
        this.event = event;
    }
}
