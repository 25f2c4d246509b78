package reactive;

import reactive.internal.RxBridge;
import reactive.internal.Combiners;

/**
 * Stand-in for the outside reactive library: a source of one result, one of its streams under another name
 * (an e90.l). Subscribing delivers its values, then completion or the error; the work is handed on
 * to RxJava 3.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public abstract class SingleResult extends e90.l<Object> {

    /** The given source under this type. */
    public static SingleResult from(Object source) {
        if (source instanceof SingleResult) {
            return (SingleResult) source;
        }
        io.reactivex.rxjava3.core.Observable observable = RxBridge.observable(source);
        return new SingleResult() {
            @Override
            protected void subscribeActual(io.reactivex.rxjava3.core.Observer<? super Object> observer) {
                observable.subscribe(observer);
            }
        };
    }

    /** A source of the one value. */
    public static SingleResult just(Object value) {
        return from(io.reactivex.rxjava3.core.Observable.just(value));
    }

    /** A source that fails with the error. */
    public static SingleResult failed(Throwable error) {
        return from(io.reactivex.rxjava3.core.Observable.error(error));
    }

    /** A source that fails with the error, under the name the place-details mapper calls. */
    public static SingleResult error(Throwable error) {
        return failed(error);
    }

    /** The value mapped by the function. */
    public final SingleResult g(Object mapper) {
        return from(asObservable().map(RxBridge.function(mapper)));
    }
}
