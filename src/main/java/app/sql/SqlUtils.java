package app.sql;

import android.util.Base64;

/**
 * Small static helpers shared by storage and logging: Base64 text for stored and printed bytes.
 */
public final class SqlUtils {

    private SqlUtils() {
    }

    /**
     * Base64 text of the bytes; flags are android.util.Base64's (2 is NO_WRAP: one line, no
     * trailing newline).
     */
    public static String encode(int flags, byte[] bytes) {
        return Base64.encodeToString(bytes, flags);
    }

    /**
     * The bytes of Base64 text written by encode. Malformed text throws IllegalArgumentException.
     */
    public static byte[] decode(String text) {
        return Base64.decode(text, Base64.DEFAULT);
    }
}
