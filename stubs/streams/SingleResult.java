package streams;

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

    /** The first value, or the default when the source ends with none. */
    public final SingleResult first(Object defaultValue) {
        return from(asObservable().first(defaultValue).toObservable());
    }
}
