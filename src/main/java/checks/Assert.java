package checks;

/**
 * The null check PaymentFailureMessages runs on the context it is given and on that context's
 * application context before keeping one: a null fails there (NullPointerException), not at
 * first use. The check itself is Checks'.
 */
public final class Assert {
    private Assert() {
    }

    /** Throws NullPointerException for null; otherwise does nothing. */
    public static void notNull(Object value) {
        Checks.requireNonNull(value);
    }
}
