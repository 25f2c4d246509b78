package checks;

/**
 * The null check the order status controller runs on the store a component handed it, so a
 * missing binding fails there (NullPointerException) and not at first use. The check itself is
 * ComponentChecks'.
 */
public final class NullChecks {
    private NullChecks() {
    }

    public static <T> T checkComponentNonNull(T value) {
        return ComponentChecks.checkComponentNonNull(value);
    }
}
