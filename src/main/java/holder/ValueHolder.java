package holder;

/**
 * Holds the details of a selected payment method: value is the method's details (for a card, its
 * card details), read by the payment screens.
 */
public final class ValueHolder {
    public final Object value;

    public ValueHolder(Object value) {
        this.value = value;
    }
}
