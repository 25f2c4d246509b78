package app.di;

/**
 * Checks a dependency that a component handed out before it is stored, so that a missing binding
 * fails at injection rather than later at first use.
 */
public final class NullChecks {
    private NullChecks() {
    }

    public static <T> T checkProvided(T value) {
        if (value == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        return value;
    }
}
