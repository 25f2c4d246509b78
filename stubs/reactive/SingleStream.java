package reactive;

import reactive.internal.RxBridge;
import reactive.internal.Combiners;

/**
 * Stand-in for the outside reactive library: a source of one value, its single under another name (an
 * e90.t_2). Subscribing delivers its values, then completion or the error; the work is handed on to
 * RxJava 3.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public abstract class SingleStream extends e90.t_2<Object> {

    /** Delivers the values, then completion or the error, to one observer. */
    protected abstract void subscribeActual(io.reactivex.rxjava3.core.Observer<? super Object> observer);

    /** As e90.t_2: the first value (or the error) that subscribeActual delivers. */
    @Override
    protected final void subscribeActual(io.reactivex.rxjava3.core.SingleObserver<? super Object> observer) {
        io.reactivex.rxjava3.core.Observable.wrap(this::subscribeActual).firstOrError().subscribe(observer);
    }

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
