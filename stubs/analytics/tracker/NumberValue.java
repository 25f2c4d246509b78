package analytics.tracker;

/**
 * Stand-in for the tag manager script runtime's number (outside code).
 */
public final class NumberValue extends JsValue {
    public final Double value;

    public NumberValue(double value) {
        this.value = value;
    }

    @Override
    public final Object getValue() {
        return value;
    }

    /** Script text of the number: whole numbers without a fraction, NaN and Infinity by name. */
    @Override
    public final String toString() {
        double d = value;
        if (Double.isNaN(d)) {
            return "NaN";
        }
        if (Double.isInfinite(d)) {
            return d > 0 ? "Infinity" : "-Infinity";
        }
        if (d == Math.rint(d) && Math.abs(d) < 1e21) {
            return d == 0 ? "0" : Long.toString((long) d);
        }
        return Double.toString(d);
    }
}
