package app.state;

/**
 * One value kept for its owner; null until one is set.
 */
public final class ValueHolder {
    public Object value;
}
