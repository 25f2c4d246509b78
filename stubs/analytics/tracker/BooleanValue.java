package analytics.tracker;

/**
 * Stand-in for the tag manager script runtime's boolean (outside code).
 */
public final class BooleanValue extends JsValue {
    public final Boolean value;

    public BooleanValue(boolean value) {
        this.value = value;
    }

    @Override
    public final Object getValue() {
        return value;
    }

    @Override
    public final String toString() {
        return value.toString();
    }
}
