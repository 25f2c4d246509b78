package app.core6;

/**
 * Stand-in for the Compose runtime (outside code): the handle a composition context returns for a
 * registered callback.
 */
public interface CallbackHandle {
}
