package reactive;

import reactive.internal.RxBridge;
import reactive.internal.Combiners;

/**
 * Stand-in for the outside reactive library: a stream of values, one of its streams under another name
 * (an e90.l). Subscribing delivers its values, then completion or the error; the work is handed on
 * to RxJava 3.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public abstract class ReactiveStream extends e90.l<Object> {

    /** The given source under this type. */
    public static ReactiveStream from(Object source) {
        if (source instanceof ReactiveStream) {
            return (ReactiveStream) source;
        }
        io.reactivex.rxjava3.core.Observable observable = RxBridge.observable(source);
        return new ReactiveStream() {
            @Override
            protected void subscribeActual(io.reactivex.rxjava3.core.Observer<? super Object> observer) {
                observable.subscribe(observer);
            }
        };
    }

    /** Each value mapped by the function. */
    public final ReactiveStream map(Object mapper) {
        return from(asObservable().map(RxBridge.function(mapper)));
    }

    /** Passes each value to the consumer, then on. */
    public final ReactiveStream andThen(Object consumer) {
        return from(asObservable().doOnNext(RxBridge.consumer(consumer)));
    }
}
