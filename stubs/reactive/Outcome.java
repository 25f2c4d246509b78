package reactive;

import reactive.internal.RxBridge;
import reactive.internal.Combiners;

/**
 * Stand-in for the outside reactive library: a source of one outcome, one of its streams under another name
 * (an e90.l). Subscribing delivers its values, then completion or the error; the work is handed on
 * to RxJava 3.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public abstract class Outcome extends e90.l<Object> {

    /** The given source under this type. */
    public static Outcome from(Object source) {
        if (source instanceof Outcome) {
            return (Outcome) source;
        }
        io.reactivex.rxjava3.core.Observable observable = RxBridge.observable(source);
        return new Outcome() {
            @Override
            protected void subscribeActual(io.reactivex.rxjava3.core.Observer<? super Object> observer) {
                observable.subscribe(observer);
            }
        };
    }

    /** This source's values, or the fallback if it completes empty. */
    public final Outcome orElse(Object fallback) {
        return from(asObservable().defaultIfEmpty(fallback));
    }
}
