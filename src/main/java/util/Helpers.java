package util;

/**
 * Switch helpers of the generated code.
 */
public final class Helpers {
    private Helpers() {
    }

    /** The constant's ordinal, or -1 for null, so a switch on it can take a null state. */
    public static int ordinal(Enum value) {
        return value == null ? -1 : value.ordinal();
    }

    /** A state already kept as its number is switched on as it is. */
    public static int ordinal(int value) {
        return value;
    }
}
