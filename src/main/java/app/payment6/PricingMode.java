/*
 * Lists pricing modes with integer codes 1 and 2 and converts a code back to its constant.
 */
package app.payment6;

public enum PricingMode {
    PRECISE(1),
    HOURLY(2);

    public final int value;


    PricingMode(int value) {
        this.value = value;
    }

    /**
     * Any code other than 1 or 2, including 0 and negatives, gives null.
     */
    public static PricingMode fromValue(int value) {
        switch (value) {
            default:
                return null;
            case 1:
                return PRECISE;
            case 2:
                return HOURLY;
        }
    }

    /** fromValue under the name FixedPriceFaresListRequest reads with. */
    public static PricingMode fromInt(int value) {
        return fromValue(value);
    }
}
