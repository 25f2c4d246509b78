package app.ride.detail;

/**
 * One line of the ride's price panel: a label and its formatted value.
 */
public final class LabeledValue {
    public final String label;
    public final String value;

    public LabeledValue(String label, String value) {
        this.label = label;
        this.value = value;
    }
}
