package j90;

/**
 * Stand-in for the shrunk reactive library (outside code): the shared functions handed to
 * operators and subscribers (identity, the empty action and consumer, the missing error handler,
 * the predicate that always holds).
 */
public final class f_2 {
    /** The identity function. */
    public static final h90.j_2<Object, Object> a = value -> value;
    /** The action that does nothing. */
    public static final c_2 c = new c_2();
    /** The consumer that drops its value. */
    public static final yf.f_2 d = new yf.f_2();
    /** The error consumer for subscribers that handle no error. */
    public static final bj.b_2 e = new bj.b_2();
    /** The predicate that holds for every value. */
    public static final i80.c_2 f = new i80.c_2();

    private f_2() {
    }

    /** Checks that the number is positive, naming it in the error. */
    public static int a(int value, String name) {
        if (value <= 0) {
            throw new IllegalArgumentException(name + " > 0 required but it was " + value);
        }
        return value;
    }
}
