package unnamed;

/** Stand-in for a shrunk library class (outside code): folds a float into a hash code, as a data class does. */
public final class HashHelper {
    private HashHelper() {
    }

    /** The hash so far plus the float's hash, times the multiplier. */
    public static int combineHash(float value, int hash, int multiplier) {
        return (hash + Float.hashCode(value)) * multiplier;
    }
}
