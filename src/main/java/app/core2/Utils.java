package app.core2;

import java.util.Collection;

/**
 * Small checks the configuration parsers and the emulator detector share.
 */
public final class Utils {
    private Utils() {
    }

    /** The class's simple name, or "null" for none. */
    public static String getSimpleName(Object o) {
        return o == null ? "null" : o.getClass().getSimpleName();
    }

    public static boolean isNullOrEmpty(CharSequence s) {
        return s == null || s.length() == 0;
    }

    public static boolean isNullOrEmpty(Collection<?> c) {
        return c == null || c.isEmpty();
    }

    /** True when every value is null (also for none at all). */
    public static boolean allNull(Object... values) {
        if (values == null) return true;
        for (Object v : values) {
            if (v != null) return false;
        }
        return true;
    }
}
