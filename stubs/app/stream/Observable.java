package app.stream;

import reactive.internal.RxBridge;
import reactive.internal.Combiners;

/**
 * Stand-in for the outside reactive library: a stream of values, one of its streams under another name
 * (an e90.l). Subscribing delivers its values, then completion or the error; the work is handed on
 * to RxJava 3.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public abstract class Observable extends e90.l<Object> {

    /** The given source under this type. */
    public static Observable from(Object source) {
        if (source instanceof Observable) {
            return (Observable) source;
        }
        io.reactivex.rxjava3.core.Observable observable = RxBridge.observable(source);
        return new Observable() {
            @Override
            protected void subscribeActual(io.reactivex.rxjava3.core.Observer<? super Object> observer) {
                observable.subscribe(observer);
            }
        };
    }

    /** The first value of each window of the given length. */
    public final Observable throttle(long window, java.util.concurrent.TimeUnit unit) {
        return from(asObservable().throttleFirst(window, unit));
    }

    /** Drops values whose key (by the function) equals the previous one's. */
    public final Observable distinct(Object keySelector) {
        return from(asObservable().distinctUntilChanged(RxBridge.function(keySelector)));
    }

    /** Delivers values, completion and the error on the scheduler. */
    public final Observable observeOn(io.reactivex.rxjava3.core.Scheduler scheduler) {
        return from(asObservable().observeOn(scheduler));
    }
}
