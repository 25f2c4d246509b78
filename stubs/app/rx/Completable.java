package app.rx;

import reactive.internal.RxBridge;
import reactive.internal.Combiners;

/**
 * Stand-in for the outside reactive library: a work that completes or fails, one of its streams under another name
 * (an e90.l). Subscribing delivers its values, then completion or the error; the work is handed on
 * to RxJava 3.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public abstract class Completable extends e90.l<Object> {

    /** The given source under this type. */
    public static Completable from(Object source) {
        if (source instanceof Completable) {
            return (Completable) source;
        }
        io.reactivex.rxjava3.core.Observable observable = RxBridge.observable(source);
        return new Completable() {
            @Override
            protected void subscribeActual(io.reactivex.rxjava3.core.Observer<? super Object> observer) {
                observable.subscribe(observer);
            }
        };
    }

    /** Once this source completes, the values of the next one. */
    public final Completable andThen(Object next) {
        return from(asObservable().ignoreElements().andThen(RxBridge.observable(next)));
    }

    /** Once this source completes, the value of the next single. */
    public final Single andThenSingle(Object next) {
        return Single.from(asObservable().ignoreElements().andThen(RxBridge.observable(next)));
    }

    /** Runs the action when this source completes, before passing the completion on. */
    public final Completable doOnComplete(Object onComplete) {
        return from(asObservable().doOnComplete(RxBridge.action(onComplete)));
    }

    /** Calls the callback with the error before passing it on. */
    public final Completable doOnError(Object onError) {
        return from(asObservable().doOnError(RxBridge.consumer(onError)));
    }
}
