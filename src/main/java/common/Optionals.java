package common;

import java.util.Optional;

/**
 * Wraps a value that may be missing, for sources that cannot carry null.
 */
public final class Optionals {

    /** The class's stability mark for recomposition: 0, stable. */
    public static final int stability = 0;

    private Optionals() {
    }

    /** The value as an Optional, empty when it is null. */
    public static Optional wrap(Object value) {
        return Optional.ofNullable(value);
    }
}
