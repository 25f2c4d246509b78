package ad;

/**
 * Stand-in for a shrunk library class (outside code): the null check of a dependency handed to a
 * container (i), the null check with a message (j) and the main-thread check (e) of the maps view.
 */
public final class d0 {
    private d0() {
    }

    /** The value; a NullPointerException with the message when it is null. */
    public static <T> T j(T value, Object message) {
        if (value == null) {
            throw new NullPointerException(String.valueOf(message));
        }
        return value;
    }

    /** An IllegalStateException with the message unless the calling thread is the main one. */
    public static void e(String message) {
        if (android.os.Looper.myLooper() != android.os.Looper.getMainLooper()) {
            throw new IllegalStateException(message);
        }
    }

    /** The dependency; a NullPointerException when it is null. */
    public static <T> T i(T dependency) {
        if (dependency == null) {
            throw new NullPointerException("null reference");
        }
        return dependency;
    }
}
