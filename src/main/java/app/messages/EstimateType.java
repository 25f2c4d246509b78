/*
 * Three estimate kinds, each holding a fixed numeric code from 0 to 2.
 */
package app.messages;

public enum EstimateType {
    MINIMUM(0),
    ESTIMATED(1),
    FIXED_ESTIMATED(2);

    public final int code;

    EstimateType(int n) {
        code = n;
    }
}
