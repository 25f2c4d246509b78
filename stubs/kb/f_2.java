package kb;

/** Stand-in for a shrunk Kotlin library class (outside code): a0 rethrows the error of a failed result. */
public final class f_2 {
    private f_2() {
    }

    /** Throws the error when the result is a failure (unchecked, as Kotlin throws it); a success passes. */
    public static void a0(Object result) {
        if (result instanceof ia0.u_2) {
            throw f_2.<RuntimeException>rethrow(((ia0.u_2) result).a);
        }
    }

    @SuppressWarnings("unchecked")
    private static <E extends Throwable> E rethrow(Throwable error) throws E {
        throw (E) error;
    }
}
