package reactive;

import reactive.internal.RxBridge;
import reactive.internal.Combiners;

/**
 * Stand-in for the outside reactive library: a stream of values, one of its streams under another name
 * (an e90.l). Subscribing delivers its values, then completion or the error; the work is handed on
 * to RxJava 3.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public abstract class Single extends app.streams.TransitionSet implements reactive.SingleSource {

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

    /** A source of the one value. */
    public static Single of(Object value) {
        return from(io.reactivex.rxjava3.core.Observable.just(value));
    }

    /** A source of the items in order. */
    public static Single fromList(Iterable items) {
        return from(io.reactivex.rxjava3.core.Observable.fromIterable(items));
    }

    /** The values of all sources as they come. */
    public static Single merge(Object... sources) {
        return from(io.reactivex.rxjava3.core.Observable.merge(RxBridge.observables(sources)));
    }

    /** The combiner (the last argument) applied to the latest value of each source (the others), whenever any emits. */
    public static Single combineLatest(Object... sourcesAndCombiner) {
        return from(Combiners.combineLatest(sourcesAndCombiner));
    }

    /** combineLatest of five sources. */
    public static Single combineLatest5(Object... sourcesAndCombiner) {
        return from(Combiners.combineLatest(sourcesAndCombiner));
    }

    /** The combiner applied to the array of the latest values of the sources. */
    public static Single combineLatestArray(Object[] sources, Object combiner, int bufferSize) {
        return from(io.reactivex.rxjava3.core.Observable.combineLatestArray(Combiners.array(sources), RxBridge.arrayFunction(combiner), bufferSize));
    }

    /** The zipper (the last argument) applied to the n-th value of each source (the others). */
    public static Single zip(Object... sourcesAndZipper) {
        return from(Combiners.zip(sourcesAndZipper));
    }

    /** Mirrors whichever source emits or terminates first. */
    public static Single firstOf(Object... sources) {
        return from(io.reactivex.rxjava3.core.Observable.amb(RxBridge.observables(sources)));
    }

    /** Each value mapped by the function. */
    public final Single map(Object mapper) {
        return from(asObservable().map(RxBridge.function(mapper)));
    }

    /** Each value combined by the function with the latest value of the other source. */
    public final Single withLatestFrom(Object other, Object combiner) {
        return from(asObservable().withLatestFrom(RxBridge.observable(other), RxBridge.biFunction(combiner)));
    }

    /** This source's value, or the default one if it completes empty. */
    public final Single toSingle(Object defaultValue) {
        return from(asObservable().take(1).defaultIfEmpty(defaultValue));
    }

    /** The values of the sources the function maps each value to, merged. */
    public final Single flatMap(Object mapper) {
        return from(asObservable().flatMap(RxBridge.sourceFunction(mapper)));
    }

    /** flatMap with at most maxConcurrency inner sources at once. */
    public final Single flatMap(Object mapper, int maxConcurrency) {
        return from(asObservable().flatMap(RxBridge.sourceFunction(mapper), maxConcurrency));
    }

    /** Values delivered on the scheduler (observeOn). */
    public final Single observeOn(io.reactivex.rxjava3.core.Scheduler scheduler) {
        return from(asObservable().observeOn(scheduler));
    }

    /** A connectable source that replays all values to late subscribers once connected. */
    public final io.reactivex.rxjava3.observables.ConnectableObservable<Object> replay() {
        return asObservable().replay();
    }
}
