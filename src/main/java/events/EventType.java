package events;

/**
 * The kind of a typed event; OPEN_LINK asks for the event's text to be opened as a link
 * (TextSupplier).
 */
public enum EventType {
    OPEN_LINK
}
