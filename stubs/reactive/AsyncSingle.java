package reactive;

import reactive.internal.RxBridge;
import reactive.internal.Combiners;

/**
 * Stand-in for the outside reactive library: a source of one value, one of its streams under another name
 * (an e90.l). Subscribing delivers its values, then completion or the error; the work is handed on
 * to RxJava 3.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public abstract class AsyncSingle extends e90.l<Object> {

    /** The given source under this type. */
    public static AsyncSingle from(Object source) {
        if (source instanceof AsyncSingle) {
            return (AsyncSingle) source;
        }
        io.reactivex.rxjava3.core.Observable observable = RxBridge.observable(source);
        return new AsyncSingle() {
            @Override
            protected void subscribeActual(io.reactivex.rxjava3.core.Observer<? super Object> observer) {
                observable.subscribe(observer);
            }
        };
    }

    /** The zipper (the last argument) applied to the n-th value of each source (the others). */
    public static AsyncSingle zip(Object... sourcesAndZipper) {
        return from(Combiners.zip(sourcesAndZipper));
    }

    /** A source that fails with the error. */
    public static AsyncSingle error(Throwable error) {
        return from(io.reactivex.rxjava3.core.Observable.error(error));
    }
}
