package traces;

/**
 * The shared, empty stack trace that cheap exceptions set instead of capturing their own.
 */
public final class StackTraceHolder {
    public static final StackTraceElement[] TRACE = new StackTraceElement[0];

    private StackTraceHolder() {
    }
}
