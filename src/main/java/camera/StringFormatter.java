package camera;

/**
 * Shared helpers the shrunk code calls in place of string concatenation and of enum members.
 * Enums travel as ints: 0 stands for null and every constant for its ordinal plus one, so the
 * ordinal helpers give the value less one. The concatenation helpers append their parts in order,
 * the way {@code "a" + b + "c"} does.
 */
public final class StringFormatter {
    private StringFormatter() {
    }

    /** The parts appended in order; a null part prints as null. */
    public static String concat(Object... parts) {
        return newBuilder(parts).toString();
    }

    /** The prefix, the value and the suffix: {@code concat(5, "a=", "}")} gives "a=5}". */
    public static String concat(int value, String prefix, String suffix) {
        return prefix + value + suffix;
    }

    public static String concat5(Object... parts) {
        return concat(parts);
    }

    public static String concatAll(Object... parts) {
        return concat(parts);
    }

    public static String join(Object... parts) {
        return concat(parts);
    }

    public static String format(String message, Object value) {
        return message + value;
    }

    /** The value between two fragments: {@code wrap(6, "^[0-9]{0,", "}$")} gives "^[0-9]{0,6}$". */
    public static String wrap(int value, String prefix, String suffix) {
        return prefix + value + suffix;
    }

    /** A builder holding the parts, for a caller that appends more. */
    public static StringBuilder newBuilder(Object... parts) {
        StringBuilder sb = new StringBuilder();
        for (Object part : parts) {
            sb.append(part);
        }
        return sb;
    }

    public static StringBuilder start(Object... parts) {
        return newBuilder(parts);
    }

    /** The ordinal of an enum passed as an int; 0 (null) throws. */
    public static int ordinal(int value) {
        if (value == 0) {
            throw new NullPointerException();
        }
        return value - 1;
    }

    public static int select(int value) {
        return ordinal(value);
    }

    public static int ordinalOf(int value) {
        return ordinal(value);
    }

    public static int toIndex(int value) {
        return ordinal(value);
    }

    public static int mapValue(int value) {
        return ordinal(value);
    }

    public static int detectFormat(int value) {
        return ordinal(value);
    }

    public static int rankOf(int value) {
        return ordinal(value);
    }

    public static int modeIndex(int value) {
        return ordinal(value);
    }

    /** Whether two enums passed as ints are the same constant. */
    public static boolean isSame(int value, int other) {
        return value == other;
    }

    public static boolean matches(int value, int other) {
        return value == other;
    }

    /** The hash of an enum passed as an int: its ordinal's, and 0 for null. */
    public static int hashKey(int value) {
        return value == 0 ? 0 : Integer.hashCode(value - 1);
    }

    public static Integer boxInt(int value) {
        return value;
    }
}
