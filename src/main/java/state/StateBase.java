package state;

/**
 * A list state that a diff compares with another of its kind: hasSameKey tells whether both stand
 * for the same entry, hasSameFlag whether that entry shows the same.
 */
public abstract class StateBase {
    public abstract boolean hasSameKey(StateBase other);

    public abstract boolean hasSameFlag(StateBase other);
}
