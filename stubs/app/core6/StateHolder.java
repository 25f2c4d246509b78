package app.core6;

/**
 * Stand-in for the Compose runtime's state as the gesture code reads it: a current value.
 */
public interface StateHolder {
    Object getValue();
}
