package app.async;

import reactive.internal.RxBridge;

/**
 * Stand-in for the outside reactive library: the one-value source that a session service call
 * answers with (an e90.l under another name). Subscribing delivers the value, then completion or
 * the error; the work is handed on to RxJava 3.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public abstract class AsyncOperation extends e90.l<Object> {

    /** The given source under this type. */
    public static AsyncOperation from(Object source) {
        if (source instanceof AsyncOperation) {
            return (AsyncOperation) source;
        }
        io.reactivex.rxjava3.core.Observable observable = RxBridge.observable(source);
        return new AsyncOperation() {
            @Override
            protected void subscribeActual(io.reactivex.rxjava3.core.Observer<? super Object> observer) {
                observable.subscribe(observer);
            }
        };
    }

    /** The value turned by the function. */
    public final AsyncOperation map(Object mapper) {
        return from(asObservable().map(RxBridge.function(mapper)));
    }
}
