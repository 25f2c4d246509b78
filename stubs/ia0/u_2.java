package ia0;

/**
 * Stand-in for the shrunk Kotlin library (outside code): the failure of a result, holding its
 * error in a; a(result) gives the error of a result, or null for a success.
 */
public final class u_2 implements java.io.Serializable {
    public final Throwable a;

    public u_2(Throwable error) {
        this.a = error;
    }

    public static Throwable a(Object result) {
        return result instanceof u_2 ? ((u_2) result).a : null;
    }
}
