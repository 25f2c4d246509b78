package reactive;

import reactive.internal.RxBridge;
import reactive.internal.Combiners;

/**
 * Stand-in for the outside reactive library: a feed of values, one of its streams under another name
 * (an e90.l). Subscribing delivers its values, then completion or the error; the work is handed on
 * to RxJava 3.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public abstract class Feed extends e90.l<Object> {

    /** The given source under this type. */
    public static Feed from(Object source) {
        if (source instanceof Feed) {
            return (Feed) source;
        }
        io.reactivex.rxjava3.core.Observable observable = RxBridge.observable(source);
        return new Feed() {
            @Override
            protected void subscribeActual(io.reactivex.rxjava3.core.Observer<? super Object> observer) {
                observable.subscribe(observer);
            }
        };
    }

    /** This source passed through the transformer function. */
    public final Feed transform(Object transformer) {
        return from(Combiners.apply(transformer, this));
    }
}
