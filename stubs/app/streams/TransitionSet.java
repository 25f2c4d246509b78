package app.streams;

import reactive.internal.RxBridge;
import reactive.internal.Combiners;

/**
 * Stand-in for the outside reactive library: a stream of the transitions (actions) a screen emits, one of its streams under another name
 * (an e90.l). Subscribing delivers its values, then completion or the error; the work is handed on
 * to RxJava 3.
 * It is also a stream.Single: the names stand for one stream type.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public abstract class TransitionSet extends stream.Single {

    /** The given source under this type. */
    public static TransitionSet from(Object source) {
        if (source instanceof TransitionSet) {
            return (TransitionSet) source;
        }
        io.reactivex.rxjava3.core.Observable observable = RxBridge.observable(source);
        return new TransitionSet() {
            @Override
            protected void subscribeActual(io.reactivex.rxjava3.core.Observer<? super Object> observer) {
                observable.subscribe(observer);
            }
        };
    }
}
