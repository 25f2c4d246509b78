package common;

import android.text.TextUtils;

import java.util.Objects;

/**
 * Precondition checks: each returns quietly when its condition holds and throws at once when it
 * does not (IllegalArgumentException for arguments, IllegalStateException for invariants,
 * NullPointerException for missing values).
 */
public final class Assert {

    private Assert() {
    }

    /** An argument check, as the script functions make on their arguments. */
    public static void check(boolean condition) {
        if (!condition) {
            throw new IllegalArgumentException();
        }
    }

    /** A check of what the code itself computed. */
    public static void checkInvariant(boolean condition) {
        if (!condition) {
            throw new IllegalStateException();
        }
    }

    public static void checkArgument(boolean condition) {
        if (!condition) {
            throw new IllegalArgumentException();
        }
    }

    public static <T> T checkNotNull(T value) {
        if (value == null) {
            throw new NullPointerException("null reference");
        }
        return value;
    }

    public static <T> T checkNotNull(T value, Object message) {
        if (value == null) {
            throw new NullPointerException(String.valueOf(message));
        }
        return value;
    }

    public static <T> T notNull(T value) {
        return checkNotNull(value);
    }

    public static <T> T assertNotNull(T value) {
        return checkNotNull(value);
    }

    /** Returns the text; a null or empty one throws IllegalArgumentException. */
    public static String checkNotEmpty(String text) {
        if (TextUtils.isEmpty(text)) {
            throw new IllegalArgumentException("Given String is empty or null");
        }
        return text;
    }

    public static String checkNotEmpty(String text, Object message) {
        if (TextUtils.isEmpty(text)) {
            throw new IllegalArgumentException(String.valueOf(message));
        }
        return text;
    }

    /** Whether the two values are equal, nulls included. */
    public static boolean equal(Object a, Object b) {
        return Objects.equals(a, b);
    }
}
