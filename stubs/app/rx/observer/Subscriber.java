package app.rx.observer;

/**
 * Stand-in for the outside reactive library: an observer made of callbacks, for a completable (kind 0) or for values (other kinds). It is its own disposable and stops
 * calling back once disposed or terminated.
 */
public final class Subscriber extends reactive.internal.LambdaSubscriber {

    /**
     * kind 0: first is the error callback and second the completion action (for a completable);
     * any other kind: first takes each value or the one result and second the error.
     */
    public Subscriber(int kind, Object first, Object second) {
        super(kind == 0 ? null : first, kind == 0 ? first : second, kind == 0 ? second : null);
    }
}
