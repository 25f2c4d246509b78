package reactive;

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

    /** Each value mapped by the function (map). */
    public final Observable map(Object mapper) {
        return from(asObservable().map(RxBridge.function(mapper)));
    }

    /** The values of the source the function maps the latest value to; a new value drops the previous inner source (switchMap). */
    public final Observable switchMap(Object mapper) {
        return from(asObservable().switchMap(RxBridge.sourceFunction(mapper)));
    }

    /** A connectable source that replays all values to late subscribers once connected. */
    public final io.reactivex.rxjava3.observables.ConnectableObservable<Object> replay() {
        return asObservable().replay();
    }
}
