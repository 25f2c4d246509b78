package app.core6;

import java.util.Objects;

/**
 * Stand-in for the Compose runtime's "nothing stored yet" marker, which is also the default
 * mutation policy of a state: two values are the same when they are equal.
 */
public final class EmptyMarker {
    public static final EmptyMarker INSTANCE = new EmptyMarker();
    public static final EmptyMarker policy = INSTANCE;

    private EmptyMarker() {
    }

    /** Whether writing b over a changes the state. */
    public boolean equivalent(Object a, Object b) {
        return Objects.equals(a, b);
    }

    @Override
    public String toString() {
        return "Empty";
    }
}
