package reactive;

import reactive.internal.RxBridge;
import reactive.internal.Combiners;

/**
 * Stand-in for the outside reactive library: a source of at most one value. Subscribing delivers its values, then
 * completion or the error; the work is handed on to RxJava 3.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public abstract class MaybeStream extends reactive.internal.StreamBase<Object> {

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
        return from(asObservable().map(RxBridge.function(mapper)));
    }

    /** The other source's values when this one completes empty. */
    public final MaybeStream switchIfEmpty(Object other) {
        return from(asObservable().switchIfEmpty(RxBridge.observable(other)));
    }
}
