package app.stream;

import reactive.internal.RxBridge;
import reactive.internal.Combiners;

/**
 * Stand-in for the outside reactive library: a source of at most one value, one of its streams under another name
 * (an e90.l). Subscribing delivers its values, then completion or the error; the work is handed on
 * to RxJava 3.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public abstract class MaybeSource extends e90.l<Object> {

    /** The given source under this type. */
    public static MaybeSource from(Object source) {
        if (source instanceof MaybeSource) {
            return (MaybeSource) source;
        }
        io.reactivex.rxjava3.core.Observable observable = RxBridge.observable(source);
        return new MaybeSource() {
            @Override
            protected void subscribeActual(io.reactivex.rxjava3.core.Observer<? super Object> observer) {
                observable.subscribe(observer);
            }
        };
    }
}
