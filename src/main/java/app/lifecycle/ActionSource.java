package app.lifecycle;

/**
 * Marks a handler that is a source of user actions for its screen; it declares nothing itself.
 */
public interface ActionSource {
}
