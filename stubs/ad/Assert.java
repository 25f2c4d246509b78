package ad;

/**
 * Stand-in for a shrunk library class (outside code): the argument checks the maps view runs
 * before it calls the maps service (MapBaseFragment checks the camera update factory is set). The
 * check with a message is the library's null check (d0.j).
 */
public final class Assert {
    private Assert() {
    }

    /** A NullPointerException with the message when the value is null. */
    public static void checkNotNull(Object value, String message) {
        d0.j(value, message);
    }
}
