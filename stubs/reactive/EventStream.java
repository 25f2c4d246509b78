package reactive;

import reactive.internal.RxBridge;
import reactive.internal.Combiners;

/**
 * Stand-in for the outside reactive library: a stream of events, one of its streams under another name
 * (an e90.l). Subscribing delivers its values, then completion or the error; the work is handed on
 * to RxJava 3. It is also a streams.Single: the names stand for one stream type.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public abstract class EventStream extends streams.Single {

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

    /** A source of the one value. */
    public static EventStream of(Object value) {
        return from(io.reactivex.rxjava3.core.Observable.just(value));
    }

    /** The combiner (the last argument) applied to the latest value of each source (the others), whenever any emits. */
    public static EventStream combine(Object... sourcesAndCombiner) {
        return from(Combiners.combineLatest(sourcesAndCombiner));
    }
}
