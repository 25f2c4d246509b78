package events;

/**
 * An event of one kind with its data, as TextSupplier builds one: an OPEN_LINK event carrying the
 * text to open.
 */
public final class TypedEvent {
    public final EventType type;
    public final Object data;

    public TypedEvent(EventType type, Object data) {
        this.type = type;
        this.data = data;
    }
}
