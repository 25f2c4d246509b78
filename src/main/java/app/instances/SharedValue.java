package app.instances;

/**
 * The one shared value a constant provider hands out on every call.
 */
public final class SharedValue {
    public static final SharedValue INSTANCE = new SharedValue();

    private SharedValue() {
    }
}
