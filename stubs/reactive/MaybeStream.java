package reactive;

import reactive.internal.RxBridge;
import reactive.internal.Combiners;

/**
 * Stand-in for the outside reactive library: a source of at most one value, its maybe under another name
 * (an e90.g_2). Subscribing delivers its values, then completion or the error; the work is handed on to
 * RxJava 3.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public abstract class MaybeStream extends e90.g_2<Object> {

    /** Delivers the values, then completion or the error, to one observer. */
    protected abstract void subscribeActual(io.reactivex.rxjava3.core.Observer<? super Object> observer);

    /** As e90.g_2: the first value (or the error) that subscribeActual delivers. */
    @Override
    protected final void subscribeActual(io.reactivex.rxjava3.core.MaybeObserver<? super Object> observer) {
        io.reactivex.rxjava3.core.Observable.wrap(this::subscribeActual).firstElement().subscribe(observer);
    }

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

    /** A source of the one value. */
    public static MaybeStream of(Object value) {
        return from(io.reactivex.rxjava3.core.Observable.just(value));
    }

    /** A source that fails with the error. */
    public static MaybeStream failed(Throwable error) {
        return from(io.reactivex.rxjava3.core.Observable.error(error));
    }

    /** Each value mapped by the function. */
    public final MaybeStream map(Object mapper) {
        return from(toObservable().map(RxBridge.function(mapper)));
    }

    /** The other source's values when this one completes empty. */
    public final MaybeStream switchIfEmpty(Object other) {
        return from(toObservable().switchIfEmpty(RxBridge.observable(other)));
    }
}
