package app.events;

/**
 * A value-less event pushed on a subject: on the app properties' changes after they are written,
 * on a waypoint step's state subject. Only the one instance exists.
 */
public enum Signal {
    INSTANCE
}
