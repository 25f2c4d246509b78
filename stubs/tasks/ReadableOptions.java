package tasks;

/**
 * Stand-in for the camera library's read-only configuration (outside code): values by option key.
 */
public interface ReadableOptions {
    /** The value stored under key; throws IllegalArgumentException when there is none. */
    Object retrieve(Object key);
}
