package app.rx;

import reactive.internal.RxBridge;
import reactive.internal.Combiners;

/**
 * Stand-in for the outside reactive library: a source of one value, one of its streams under another name
 * (an e90.l). Subscribing delivers its values, then completion or the error; the work is handed on
 * to RxJava 3.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public abstract class Single<T> extends e90.l<T> {

    /** The given source under this type. */
    public static Single from(Object source) {
        if (source instanceof Single) {
            return (Single) source;
        }
        io.reactivex.rxjava3.core.Observable observable = RxBridge.observable(source);
        return new Single<Object>() {
            @Override
            protected void subscribeActual(io.reactivex.rxjava3.core.Observer<? super Object> observer) {
                observable.subscribe(observer);
            }
        };
    }

    /** A source of the one value. */
    public static Single just(Object value) {
        return from(io.reactivex.rxjava3.core.Observable.just(value));
    }

    /** The zipper (the last argument) applied to the n-th value of each source (the others). */
    public static Single zip(Object... sourcesAndZipper) {
        return from(Combiners.zip(sourcesAndZipper));
    }
}
