package reactive;

import reactive.internal.RxBridge;
import reactive.internal.Combiners;

/**
 * Stand-in for the outside reactive library: a pending source of values, one of its streams under another name
 * (an e90.l). Subscribing delivers its values, then completion or the error; the work is handed on
 * to RxJava 3.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public abstract class Pending extends e90.l<Object> {

    /** The given source under this type. */
    public static Pending from(Object source) {
        if (source instanceof Pending) {
            return (Pending) source;
        }
        io.reactivex.rxjava3.core.Observable observable = RxBridge.observable(source);
        return new Pending() {
            @Override
            protected void subscribeActual(io.reactivex.rxjava3.core.Observer<? super Object> observer) {
                observable.subscribe(observer);
            }
        };
    }

    /** Calls the callback with the error before passing it on. */
    public final Pending onError(Object onError) {
        return from(asObservable().doOnError(RxBridge.consumer(onError)));
    }
}
