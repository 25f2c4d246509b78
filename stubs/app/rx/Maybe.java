package app.rx;

import reactive.internal.RxBridge;
import reactive.internal.Combiners;

/**
 * Stand-in for the outside reactive library: a source of at most one value, one of its streams under another name
 * (an e90.l). Subscribing delivers its values, then completion or the error; the work is handed on
 * to RxJava 3.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public abstract class Maybe extends e90.l<Object> {

    /** The given source under this type. */
    public static Maybe from(Object source) {
        if (source instanceof Maybe) {
            return (Maybe) source;
        }
        io.reactivex.rxjava3.core.Observable observable = RxBridge.observable(source);
        return new Maybe() {
            @Override
            protected void subscribeActual(io.reactivex.rxjava3.core.Observer<? super Object> observer) {
                observable.subscribe(observer);
            }
        };
    }

    /** A source of the one value. */
    public static Maybe just(Object value) {
        return from(io.reactivex.rxjava3.core.Observable.just(value));
    }

    /** Each value mapped by the function. */
    public final Maybe map(Object mapper) {
        return from(asObservable().map(RxBridge.function(mapper)));
    }

    /** Calls the callback with each value before passing it on. */
    public final Maybe doOnSuccess(Object onSuccess) {
        return from(asObservable().doOnNext(RxBridge.consumer(onSuccess)));
    }

    /** Calls the callback with the value after passing it on. */
    public final Maybe doAfterSuccess(Object onAfterSuccess) {
        return from(asObservable().doAfterNext(RxBridge.consumer(onAfterSuccess)));
    }

    /** The value of this source as a stream. */
    public final app.rx.Observable toObservable() {
        return app.rx.Observable.from(this);
    }
}
