package types;

/**
 * The currency of a found-driver message, as its numeric wire value. FoundDriverMessage writes
 * value as field 5 and maps the number read back through fromValue.
 */
public final class Currency {
    public final int value;

    private Currency(int value) {
        this.value = value;
    }

    public static Currency fromValue(int value) {
        return new Currency(value);
    }
}
