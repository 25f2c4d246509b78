package app.rx.core;

import reactive.internal.RxBridge;
import reactive.internal.Combiners;

/**
 * Stand-in for the outside reactive library: a source of at most one value, one of its streams under another name
 * (an e90.l). Subscribing delivers its values, then completion or the error; the work is handed on
 * to RxJava 3.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public abstract class MaybeStream extends e90.l<Object> {

    /** The given source under this type. */
    public static MaybeStream from(Object source) {
        if (source instanceof MaybeStream) {
            return (MaybeStream) source;
        }
        io.reactivex.rxjava3.core.Observable observable = RxBridge.observable(source);
        return new MaybeStream() {
            @Override
            protected void subscribeActual(io.reactivex.rxjava3.core.Observer<? super Object> observer) {
                observable.subscribe(observer);
            }
        };
    }

    /** A source of the value, or an empty one for null. */
    public static MaybeStream ofNullable(Object value) {
        return from(value == null ? io.reactivex.rxjava3.core.Observable.empty() : io.reactivex.rxjava3.core.Observable.just(value));
    }

    /** This source's value as a single; an empty source fails with NoSuchElementException. */
    public final SingleStream toSingleStream() {
        return SingleStream.from(asObservable().singleOrError().toObservable());
    }
}
