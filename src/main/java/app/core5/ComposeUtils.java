package app.core5;

import java.util.Collection;

/**
 * Checks the components and providers of the app's object graph make on the values they hand out,
 * and small tests the screens make on values. A null where a value is required fails at once with
 * a NullPointerException that says which kind of method gave it.
 */
public final class ComposeUtils {
    private ComposeUtils() {
    }

    public static <T> T checkNotNull(T value) {
        if (value == null) {
            throw new NullPointerException();
        }
        return value;
    }

    /** The value a component method returns, which may not be null. */
    public static <T> T checkComponentNonNull(T value) {
        if (value == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        return value;
    }

    /** The value a provider method returns, which may not be null. */
    public static <T> T checkProvidesNonNull(T value) {
        if (value == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return value;
    }

    /** Whether the collection is there and holds anything. */
    public static boolean hasItems(Collection<?> items) {
        return items != null && !items.isEmpty();
    }

    /** Whether the text is there and not empty. */
    public static boolean hasText(CharSequence text) {
        return text != null && text.length() > 0;
    }

    /** The current time, in milliseconds since the epoch. */
    public static long now() {
        return System.currentTimeMillis();
    }
}
