package app.rx;

import reactive.internal.RxBridge;
import reactive.internal.Combiners;

/**
 * Stand-in for the outside reactive library: a stream of values, one of its streams under another name
 * (an e90.l). Subscribing delivers its values, then completion or the error; the work is handed on
 * to RxJava 3.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public abstract class Observable extends e90.l<Object> implements app.rx.ObservableSource {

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

    /** A source of the one value. */
    public static Observable just(Object value) {
        return from(io.reactivex.rxjava3.core.Observable.just(value));
    }

    /** A source of the items in order. */
    public static Observable fromIterable(Iterable items) {
        return from(io.reactivex.rxjava3.core.Observable.fromIterable(items));
    }

    /** The values of all sources as they come. */
    public static Observable merge(Object... sources) {
        return from(io.reactivex.rxjava3.core.Observable.merge(RxBridge.observables(sources)));
    }

    /** The values of each source in turn. */
    public static Observable concat(Object... sources) {
        return from(io.reactivex.rxjava3.core.Observable.concat(RxBridge.observables(sources)));
    }

    /** The combiner (the last argument) applied to the latest value of each source (the others), whenever any emits. */
    public static Observable combineLatest(Object... sourcesAndCombiner) {
        return from(Combiners.combineLatest(sourcesAndCombiner));
    }

    /** The combiner (the last argument) applied to the latest value of each source (the others), whenever any emits. */
    public static Observable combine(Object... sourcesAndCombiner) {
        return from(Combiners.combineLatest(sourcesAndCombiner));
    }

    /** Drops values whose key (by the function) equals the previous one's. */
    public final Observable distinctUntilChanged(Object keySelector) {
        return from(asObservable().distinctUntilChanged(RxBridge.function(keySelector)));
    }

    /** The values of the source the function maps the latest value to. */
    public final Observable switchMap(Object mapper) {
        return from(asObservable().switchMap(RxBridge.sourceFunction(mapper)));
    }

    /** The values that pass the predicate. */
    public final Observable filter(Object predicate) {
        return from(asObservable().filter(RxBridge.predicate(predicate)));
    }

    /** The combiner applied to the array of the latest values of the sources, buffering bufferSize values. */
    public static Observable combineArray(Object[] sources, Object combiner, int bufferSize) {
        return from(io.reactivex.rxjava3.core.Observable.combineLatestArray(Combiners.array(sources), RxBridge.arrayFunction(combiner), bufferSize));
    }
}
