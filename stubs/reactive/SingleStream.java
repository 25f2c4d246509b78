package reactive;

import reactive.internal.RxBridge;
import reactive.internal.Combiners;

/**
 * Stand-in for the outside reactive library: a source of one value. Subscribing delivers its values, then
 * completion or the error; the work is handed on to RxJava 3.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public abstract class SingleStream extends reactive.internal.StreamBase<Object> {

    /** The given source under this type. */
    public static SingleStream from(Object source) {
        if (source instanceof SingleStream) {
            return (SingleStream) source;
        }
        io.reactivex.rxjava3.core.Observable observable = RxBridge.observable(source);
        return new SingleStream() {
            @Override
            protected void subscribeActual(io.reactivex.rxjava3.core.Observer<? super Object> observer) {
                observable.subscribe(observer);
            }
        };
    }

    /** A source that fails with the error. */
    public static SingleStream failed(Throwable error) {
        return from(io.reactivex.rxjava3.core.Observable.error(error));
    }
}
