package app.core6;

/**
 * Stand-in for the Compose runtime's derived state (outside code): getValue is the current value,
 * read while composing (the labelled field reads its label text from it).
 */
public interface DerivedState {
    Object getValue();
}
