package app.autofill;

/**
 * Stand-in for the UI toolkit's semantics receiver (outside code): what a node's semantics are
 * written into, one value per key.
 */
public interface SemanticsScope {
    void set(SemanticsAction key, Object value);
}
