package dispatch;

/** A tracking event on its way to the message repository, with the key of its publisher. */
public final class EventEnvelope {
    public final Object event;
    public final Object key;

    public EventEnvelope(Object event, Object key) {
        this.event = event;
        this.key = key;
    }
}
