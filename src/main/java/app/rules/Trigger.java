package app.rules;

/**
 * One condition that triggers a message: its type, and the named event it waits for. An event
 * source matches a key when either the type's text or the event's name equals it.
 */
public interface Trigger {
    Object type();

    Event event();

    /** The event a trigger waits for, known by its name. */
    interface Event {
        String name();
    }
}
