package app.rx.core;

import reactive.internal.RxBridge;
import reactive.internal.Combiners;

/**
 * Stand-in for the outside reactive library: a source of values, one of its streams under another name
 * (an e90.l). Subscribing delivers its values, then completion or the error; the work is handed on
 * to RxJava 3.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public abstract class RxSource extends e90.l<Object> {

    /** The given source under this type. */
    public static RxSource from(Object source) {
        if (source instanceof RxSource) {
            return (RxSource) source;
        }
        io.reactivex.rxjava3.core.Observable observable = RxBridge.observable(source);
        return new RxSource() {
            @Override
            protected void subscribeActual(io.reactivex.rxjava3.core.Observer<? super Object> observer) {
                observable.subscribe(observer);
            }
        };
    }

    /** The values of this source and the other's as they come (mergeWith). */
    public final RxSource combineWith(Object other) {
        return from(asObservable().mergeWith(RxBridge.observable(other)));
    }

    /** Each value mapped by the function. */
    public final RxSource map(Object mapper) {
        return from(asObservable().map(RxBridge.function(mapper)));
    }
}
