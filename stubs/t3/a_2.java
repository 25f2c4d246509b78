package t3;

/** Stand-in for the shrunk Compose runtime (outside code): throws the error of a failed check with the message. */
public final class a_2 {
    private a_2() {
    }

    public static void a(String message) {
        throw new IllegalStateException(message);
    }

    public static void b(String message) {
        throw new IllegalStateException(message);
    }
}
