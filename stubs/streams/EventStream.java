package streams;

import reactive.internal.RxBridge;
import reactive.internal.Combiners;

/**
 * Stand-in for the outside reactive library: a stream of events, one of its streams under another name
 * (an e90.l). Subscribing delivers its values, then completion or the error; the work is handed on
 * to RxJava 3.
 * It is also a reactive.EventStream: the names stand for one stream type.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public abstract class EventStream extends reactive.EventStream {

    /** The given source under this type. */
    public static EventStream from(Object source) {
        if (source instanceof EventStream) {
            return (EventStream) source;
        }
        io.reactivex.rxjava3.core.Observable observable = RxBridge.observable(source);
        return new EventStream() {
            @Override
            protected void subscribeActual(io.reactivex.rxjava3.core.Observer<? super Object> observer) {
                observable.subscribe(observer);
            }
        };
    }

    /** The values of all sources as they come. */
    public static EventStream merge(Object... sources) {
        return from(io.reactivex.rxjava3.core.Observable.merge(RxBridge.observables(sources)));
    }

    /** The combiner (the last argument) applied to the latest value of each source (the others), whenever any emits. */
    public static EventStream combine(Object... sourcesAndCombiner) {
        return from(Combiners.combineLatest(sourcesAndCombiner));
    }
}
