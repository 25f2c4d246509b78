package app.core6;

/**
 * Stand-in for the Compose runtime's snapshot state (outside code): getValue is the current value,
 * read while composing (the labelled field reads its error text from it).
 */
public interface SnapshotState {
    Object getValue();
}
