package app.guard;

/**
 * Precondition check the telemetry setup makes on the context it is handed: it returns quietly
 * when the value is there and throws NullPointerException at once when it is not.
 */
public final class Assert {

    private Assert() {
    }

    public static void ensureNotNull(Object value) {
        if (value == null) {
            throw new NullPointerException();
        }
    }
}
