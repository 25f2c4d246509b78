package util;

/**
 * Helper of generated hashCode methods (shadow parameters): folds one more field into the hash.
 */
public final class MessageFormatter {
    private MessageFormatter() {
    }

    /** One step of a hashCode: (result + hash of value) * multiplier. */
    public static int combineHash(long value, int result, int multiplier) {
        return (result + Long.hashCode(value)) * multiplier;
    }
}
