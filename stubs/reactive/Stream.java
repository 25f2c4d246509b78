package reactive;

import reactive.internal.RxBridge;
import reactive.internal.Combiners;

/**
 * Stand-in for the outside reactive library: a stream of values, one of its streams under another name
 * (an e90.l). Subscribing delivers its values, then completion or the error; the work is handed on
 * to RxJava 3.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public abstract class Stream extends e90.l<Object> {

    /** The given source under this type. */
    public static Stream from(Object source) {
        if (source instanceof Stream) {
            return (Stream) source;
        }
        io.reactivex.rxjava3.core.Observable observable = RxBridge.observable(source);
        return new Stream() {
            @Override
            protected void subscribeActual(io.reactivex.rxjava3.core.Observer<? super Object> observer) {
                observable.subscribe(observer);
            }
        };
    }

    /** A source of the one value. */
    public static Stream just(Object value) {
        return from(io.reactivex.rxjava3.core.Observable.just(value));
    }

    /** The combiner (the last argument) applied to the latest value of each source (the others), whenever any emits. */
    public static Stream combine(Object... sourcesAndCombiner) {
        return from(Combiners.combineLatest(sourcesAndCombiner));
    }

    /** The combiner (the last argument) applied to the latest value of each source (the others), whenever any emits. */
    public static Stream combineLatest(Object... sourcesAndCombiner) {
        return from(Combiners.combineLatest(sourcesAndCombiner));
    }

    /** Calls the callback with the error before passing it on. */
    public final Stream doOnError(Object onError) {
        return from(asObservable().doOnError(RxBridge.consumer(onError)));
    }

    /** This source's values, then the other's. */
    public final Stream concatWith(Object other) {
        return from(asObservable().concatWith(RxBridge.observable(other)));
    }

    /** The first value only, if any. */
    public final Stream first() {
        return from(asObservable().take(1));
    }

    /** This source's values, or the default one if it completes empty. */
    public final Stream orDefault(Object defaultValue) {
        return from(asObservable().defaultIfEmpty(defaultValue));
    }
}
