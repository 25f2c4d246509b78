package streams;

import reactive.internal.RxBridge;
import reactive.internal.Combiners;

/**
 * Stand-in for the outside reactive library: a stream of values, one of its streams under another name
 * (an e90.l). Subscribing delivers its values, then completion or the error; the work is handed on
 * to RxJava 3.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public abstract class Observable extends e90.l<Object> {

    /** The given source under this type. */
    public static Observable from(Object source) {
        if (source instanceof Observable) {
            return (Observable) source;
        }
        io.reactivex.rxjava3.core.Observable observable = RxBridge.observable(source);
        return new Observable() {
            @Override
            protected void subscribeActual(io.reactivex.rxjava3.core.Observer<? super Object> observer) {
                observable.subscribe(observer);
            }
        };
    }

    /** A source of the one value. */
    public static Observable just(Object value) {
        return from(io.reactivex.rxjava3.core.Observable.just(value));
    }

    /** The first value only, if any. */
    public final app.rx.MaybeSource firstElement() {
        return app.rx.MaybeSource.from(asObservable().take(1));
    }
}
