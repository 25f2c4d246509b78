package app.core6;

/**
 * Stand-in for the Compose runtime's state as the address field row reads its focus flag: value()
 * is the current value, read while composing.
 */
public interface StateValue {
    Object value();
}
