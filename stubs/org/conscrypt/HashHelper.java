package org.conscrypt;

import java.util.Objects;

/** Stand-in for a shrunk library class (outside code): folds one more value into a hash code, as a data class does. */
public final class HashHelper {
    private HashHelper() {
    }

    /** The hash so far plus the value's hash (0 for null), times the multiplier. */
    public static int combine(int hash, int multiplier, Object value) {
        return (hash + Objects.hashCode(value)) * multiplier;
    }
}
