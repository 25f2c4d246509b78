package streams;

import reactive.internal.RxBridge;
import reactive.internal.Combiners;

/**
 * Stand-in for the outside reactive library: a stream of values, one of its streams under another name
 * (an e90.l). Subscribing delivers its values, then completion or the error; the work is handed on
 * to RxJava 3.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public abstract class Single extends e90.l<Object> {

    /** The given source under this type. */
    public static Single from(Object source) {
        if (source instanceof Single) {
            return (Single) source;
        }
        io.reactivex.rxjava3.core.Observable observable = RxBridge.observable(source);
        return new Single() {
            @Override
            protected void subscribeActual(io.reactivex.rxjava3.core.Observer<? super Object> observer) {
                observable.subscribe(observer);
            }
        };
    }

    /** A source of the one value. */
    public static Single just(Object value) {
        return from(io.reactivex.rxjava3.core.Observable.just(value));
    }

    /** The values of all sources as they come. */
    public static Single merge(Object... sources) {
        return from(io.reactivex.rxjava3.core.Observable.merge(RxBridge.observables(sources)));
    }

    /** The values of each source in turn. */
    public static Single concat(Object... sources) {
        return from(io.reactivex.rxjava3.core.Observable.concat(RxBridge.observables(sources)));
    }

    /** The combiner (the last argument) applied to the latest value of each source (the others), whenever any emits. */
    public static Single combine(Object... sourcesAndCombiner) {
        return from(Combiners.combineLatest(sourcesAndCombiner));
    }

    /** Drops values whose key (by the function) equals the previous one's. */
    public final Single distinct(Object keySelector) {
        return from(asObservable().distinctUntilChanged(RxBridge.function(keySelector)));
    }
}
