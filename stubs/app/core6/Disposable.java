package app.core6;

/**
 * Stand-in for the Compose runtime (outside code): what a composition context is handed to
 * destroy. No caller calls a member of it.
 */
public interface Disposable {
}
