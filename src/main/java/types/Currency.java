package types;

/**
 * The currency a found driver's fare is in, as its numeric wire value. FoundDriverMessage writes
 * value as field 5 and reads it back through fromValue, so a value read is written out again
 * unchanged.
 */
public final class Currency {
    public final int value;

    private Currency(int value) {
        this.value = value;
    }

    public static Currency fromValue(int value) {
        return new Currency(value);
    }

    @Override
    public String toString() {
        return String.valueOf(value);
    }
}
