package reactive;

/**
 * Stand-in for the outside reactive library: the callback of a single result (the success half of
 * a SingleEmitter).
 */
public interface SuccessCallback {
    /** Takes the result. */
    void onSuccess(Object value);
}
