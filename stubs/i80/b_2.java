package i80;

/**
 * Stand-in for the shrunk tracing library (outside code): c() starts a traced section and the
 * tracer a ends it. Tracing is off here, so a section records nothing.
 */
public final class b_2 {
    /** The tracer. */
    public static final Object a = new Object();

    private b_2() {
    }

    /** Starts a traced section. */
    public static void c() {
    }
}
