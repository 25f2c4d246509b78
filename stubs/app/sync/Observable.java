package app.sync;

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

    /** The combiner (the last argument) applied to the latest value of each source (the others), whenever any emits. */
    public static Observable combineLatest(Object... sourcesAndCombiner) {
        return from(Combiners.combineLatest(sourcesAndCombiner));
    }

    /**
     * Emits the values of the given source first (a stream, maybe, single or completable: the
     * screens pass an initial lookup as a maybe, which may give nothing), or the given value when it
     * is not a source, then this source's values.
     */
    public final Observable startWith(Object value) {
        if (value instanceof io.reactivex.rxjava3.core.ObservableSource
                || value instanceof io.reactivex.rxjava3.core.MaybeSource
                || value instanceof io.reactivex.rxjava3.core.SingleSource
                || value instanceof io.reactivex.rxjava3.core.CompletableSource) {
            return from(asObservable().startWith(RxBridge.observable(value)));
        }
        return from(asObservable().startWithItem(value));
    }

    /**
     * The values of the sources the function maps each value to, one source at a time and in
     * order: a later value's source is subscribed only when the earlier one has completed.
     */
    public final Observable concatMap(Object mapper) {
        return from(asObservable().concatMap(RxBridge.sourceFunction(mapper)));
    }

    /** The values that differ from the one before them. */
    public final Observable distinctUntilChanged() {
        return from(asObservable().distinctUntilChanged());
    }

    /** The values of the sources the function maps each value to, merged. */
    public final Observable flatMap(Object mapper) {
        return from(asObservable().flatMap(RxBridge.sourceFunction(mapper)));
    }

    /** flatMap with at most maxConcurrency inner sources at once. */
    public final Observable flatMap(Object mapper, int maxConcurrency) {
        return from(asObservable().flatMap(RxBridge.sourceFunction(mapper), maxConcurrency));
    }
}
