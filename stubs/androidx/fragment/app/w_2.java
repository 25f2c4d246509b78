package androidx.fragment.app;

/**
 * Stand-in for a shrunk library class (outside code) that the app throws and logs as its unchecked
 * error: a message, a message with "{}" placeholders filled from arguments, or a wrapped cause
 * (such as the RemoteException of a failed call to a service). The kind that callers pass only
 * tells where it came from and is kept in a.
 */
public class w_2 extends RuntimeException {
    /** A marker that callers read; no size or kind depends on it. */
    public static final int b = 0;

    public final int a;

    public w_2(String message, Object... args) {
        super(format(message, args));
        this.a = 0;
    }

    /** A message with its kind, as Kotlin code throws it (NetHandler's failed response, KindedHandler). */
    public w_2(String message, int kind) {
        super(message);
        this.a = kind;
    }

    public w_2(String message, int kind, char unused) {
        super(message);
        this.a = kind;
    }

    public w_2(String message, int kind, byte unused) {
        super(message);
        this.a = kind;
    }

    /** A wrapped cause of kind 0. */
    public w_2(Throwable cause) {
        this(0, cause);
    }

    public w_2(int kind, Throwable cause) {
        super(cause);
        this.a = kind;
    }

    public w_2(int kind, String message, Throwable cause) {
        super(message, cause);
        this.a = kind;
    }

    /** The message with each "{}" replaced by the next argument. */
    static String format(String message, Object[] args) {
        StringBuilder out = new StringBuilder();
        int from = 0;
        for (Object arg : args) {
            int at = message.indexOf("{}", from);
            if (at < 0) {
                break;
            }
            out.append(message, from, at).append(arg);
            from = at + 2;
        }
        return out.append(message.substring(from)).toString();
    }
}
