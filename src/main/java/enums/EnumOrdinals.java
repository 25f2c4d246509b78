package enums;

/**
 * Switching on enum values and on values kept as their ordinal: ordinal gives -1 for a missing
 * value, so a switch over it falls to its default branch instead of throwing.
 */
public final class EnumOrdinals {

    private EnumOrdinals() {
    }

    /** The value's ordinal, or -1 when there is none. */
    public static int ordinal(Enum value) {
        return value == null ? -1 : value.ordinal();
    }

    /** A value already kept as its ordinal (a state or code number) is switched on as it is. */
    public static int ordinal(int value) {
        return value;
    }

    /** Whether a value kept as its ordinal is the one with the expected ordinal. */
    public static boolean matches(int ordinal, int expected) {
        return ordinal == expected;
    }
}
