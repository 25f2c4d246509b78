package m90;

/**
 * Stand-in for the outside reactive library: an observer made of a value callback and an error callback. It is its own disposable and stops
 * calling back once disposed or terminated.
 */
public final class CallbackObserver extends reactive.internal.LambdaSubscriber {

    /** Calls onNext with each value (or the one result) and onError with the error. */
    public CallbackObserver(Object onNext, Object onError) {
        super(onNext, onError, null);
    }
}
