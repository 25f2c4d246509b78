package checks;

/**
 * The check a component runs on what one of its methods returns: null is an error.
 */
public final class ComponentChecks {
    private ComponentChecks() {
    }

    public static <T> T checkComponentNonNull(T value) {
        if (value == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        return value;
    }
}
