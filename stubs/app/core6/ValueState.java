package app.core6;

/**
 * Stand-in for the Compose runtime's State: a value read while composing. Every other state
 * stand-in is one.
 */
public interface ValueState {
    Object getValue();
}
