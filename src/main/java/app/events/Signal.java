package app.events;

/**
 * A value-less event: pushed on a subject to say "something changed, read again". Only the one
 * instance exists.
 */
public enum Signal {
    INSTANCE
}
