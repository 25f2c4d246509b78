package analytics.tracker;

/**
 * Stand-in for the tag manager script runtime's special values (outside code): undefined (also
 * INSTANCE), null, the break and continue markers, and the completion a return statement makes,
 * which carries the returned value and is abrupt.
 */
public final class UndefinedValue extends JsValue {
    public static final UndefinedValue UNDEFINED = new UndefinedValue("undefined");
    public static final UndefinedValue INSTANCE = UNDEFINED;
    public static final UndefinedValue NULL = new UndefinedValue("null");
    public static final UndefinedValue BREAK = new UndefinedValue("break");
    public static final UndefinedValue CONTINUE = new UndefinedValue("continue");

    public final String name;
    /** Returned value of a return completion, null otherwise */
    public final JsValue value;
    public final boolean isAbrupt;

    private UndefinedValue(String name) {
        this.name = name;
        this.value = null;
        this.isAbrupt = false;
    }

    /** The completion of a return statement carrying value. */
    public UndefinedValue(JsValue value) {
        this.name = "return";
        this.value = value;
        this.isAbrupt = true;
    }

    @Override
    public final Object getValue() {
        return value;
    }

    @Override
    public final String toString() {
        return isAbrupt ? String.valueOf(value) : name;
    }
}
