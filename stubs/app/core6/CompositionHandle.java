package app.core6;

/**
 * Stand-in for the Compose runtime's composition (outside code): the tree of composed content
 * that a composition context composes into and invalidates.
 */
public interface CompositionHandle {
    /** Drops scope's record of reading instance (every read when instance is null). */
    void unregister(Invocable scope, Object instance);
}
