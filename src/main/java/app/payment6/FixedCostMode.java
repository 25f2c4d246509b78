package app.payment6;

/**
 * Fixed-cost modes with codes 1 to 3 that stay the same if the constants are reordered.
 */
public enum FixedCostMode {
    DISABLED(1),
    AUTO(2),
    AUTO_FIXED_COST(3);

    public final int code;

    FixedCostMode(int code) {
        this.code = code;
    }
}
