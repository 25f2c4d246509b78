package app.rx.core;

import reactive.internal.RxBridge;
import reactive.internal.Combiners;

/**
 * Stand-in for the outside reactive library: a stream of values, one of its streams under another name
 * (an e90.l). Subscribing delivers its values, then completion or the error; the work is handed on
 * to RxJava 3.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public abstract class ObservableStream extends e90.l<Object> {

    /** The given source under this type. */
    public static ObservableStream from(Object source) {
        if (source instanceof ObservableStream) {
            return (ObservableStream) source;
        }
        io.reactivex.rxjava3.core.Observable observable = RxBridge.observable(source);
        return new ObservableStream() {
            @Override
            protected void subscribeActual(io.reactivex.rxjava3.core.Observer<? super Object> observer) {
                observable.subscribe(observer);
            }
        };
    }

    /** The first value only, if any. */
    public final ObservableStream firstElement() {
        return from(asObservable().take(1));
    }
}
