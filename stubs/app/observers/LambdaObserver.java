package app.observers;

/**
 * Stand-in for the outside reactive library: an observer made of a value callback and an error callback. It is its own disposable and stops
 * calling back once disposed or terminated.
 */
public final class LambdaObserver extends reactive.internal.LambdaSubscriber {

    /** Calls onNext with each value (or the one result) and onError with the error. */
    public LambdaObserver(Object onNext, Object onError) {
        super(onNext, onError, null);
    }
}
