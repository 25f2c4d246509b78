package observers;

/**
 * Stand-in for the outside reactive library: an observer made of a value callback and an error callback. It is its own disposable and stops
 * calling back once disposed or terminated.
 */
public final class CallbackObserver extends reactive.internal.LambdaSubscriber implements disposables.Cancellable {

    /** Calls onNext with each value (or the one result) and onError with the error. */
    public CallbackObserver(Object onNext, Object onError) {
        super(onNext, onError, null);
    }

    /**
     * kind 0: first is the error callback and second the completion action (for a completable);
     * any other kind: first takes each value or the one result and second the error.
     */
    public CallbackObserver(int kind, Object first, Object second) {
        super(kind == 0 ? null : first, kind == 0 ? first : second, kind == 0 ? second : null);
    }
}
