package reactive;

import reactive.internal.RxBridge;
import reactive.internal.Combiners;

/**
 * Stand-in for the outside reactive library: a source of one result, one of its streams under another name
 * (an e90.l). Subscribing delivers its values, then completion or the error; the work is handed on
 * to RxJava 3.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public abstract class Result extends e90.l<Object> {

    /** The given source under this type. */
    public static Result from(Object source) {
        if (source instanceof Result) {
            return (Result) source;
        }
        io.reactivex.rxjava3.core.Observable observable = RxBridge.observable(source);
        return new Result() {
            @Override
            protected void subscribeActual(io.reactivex.rxjava3.core.Observer<? super Object> observer) {
                observable.subscribe(observer);
            }
        };
    }

    /** The zipper (the last argument) applied to the n-th value of each source (the others). */
    public static Result zip(Object... sourcesAndZipper) {
        return from(Combiners.zip(sourcesAndZipper));
    }

    /** This source's values, or the default one if it completes empty. */
    public final Result orDefault(Object defaultValue) {
        return from(asObservable().defaultIfEmpty(defaultValue));
    }

    /** This source's values, or the defaults if it completes empty. */
    public final Result orDefaults(Object... defaults) {
        return from(asObservable().switchIfEmpty(io.reactivex.rxjava3.core.Observable.fromArray(defaults)));
    }
}
