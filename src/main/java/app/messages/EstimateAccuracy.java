/*
 * Pairs each estimate accuracy with a fixed integer code, from zero.
 */
package app.messages;

public enum EstimateAccuracy {
    BEST_GUESS(0),
    PESSIMISTIC(1),
    OPTIMISTIC(2);

    public final int code;

    private EstimateAccuracy(int code) {
        this.code = code;
    }

}
