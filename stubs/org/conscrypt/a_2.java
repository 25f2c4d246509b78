package org.conscrypt;

import java.util.List;
import java.util.Objects;

/**
 * Stand-in for a shrunk library class (outside code) that holds the string and hash helpers of
 * the app's data classes: joining text (h, e, j) and folding a field into a hash code (b, c), and
 * the element a given distance from a list's end (d).
 */
public final class a_2 {
    private a_2() {
    }

    /** The hash so far plus the int, times the multiplier. */
    public static int b(int value, int hash, int multiplier) {
        return (hash + value) * multiplier;
    }

    /** The hash so far plus the value's hash (0 for null), times the multiplier. */
    public static int c(int hash, int multiplier, Object value) {
        return (hash + Objects.hashCode(value)) * multiplier;
    }

    /** The element that many places from the end: 1 gives the last; an empty list throws. */
    public static Object d(int fromEnd, List<?> list) {
        return list.get(list.size() - fromEnd);
    }

    /** The text followed by the number. */
    public static String e(int number, String text) {
        return text + number;
    }

    /** The three texts joined. */
    public static String h(String first, String second, String third) {
        return first + second + third;
    }

    /** A builder holding the prefix, the number and the suffix, for more to be appended. */
    public static StringBuilder j(long number, String prefix, String suffix) {
        return new StringBuilder(prefix).append(number).append(suffix);
    }
}
