package org.conscrypt;

/** Stand-in for a shrunk library class (outside code): folds an int into a hash code, as a data class does. */
public final class a_2 {
    private a_2() {
    }

    /** The hash so far plus the int, times the multiplier. */
    public static int b(int value, int hash, int multiplier) {
        return (hash + value) * multiplier;
    }
}
