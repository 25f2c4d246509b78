package events;

import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Supplier;

/**
 * Hands tracking events to the message repository under its key. While paused, events wait in
 * pendingEvents; unpausing flushes them in order, each in an EventEnvelope.
 */
public final class EventPublisher {
    public boolean paused;
    public final CopyOnWriteArrayList pendingEvents = new CopyOnWriteArrayList();
    /** Supplies the chat.MessageRepository the events are posted to. */
    public final Supplier publisher;
    public final Object key;

    public EventPublisher(Supplier publisher, Object key) {
        this.publisher = publisher;
        this.key = key;
    }
}
