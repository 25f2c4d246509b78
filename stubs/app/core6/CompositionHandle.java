package app.core6;

/**
 * Stand-in for the Compose runtime's composition (outside code): the tree of composed content
 * that a composition context composes into and invalidates.
 */
public interface CompositionHandle {
}
