package reactive;

import reactive.internal.RxBridge;
import reactive.internal.Combiners;

/**
 * Stand-in for the outside reactive library: a call that yields one value, one of its streams under another name
 * (an e90.l). Subscribing delivers its values, then completion or the error; the work is handed on
 * to RxJava 3.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public abstract class Call extends e90.l<Object> {

    /** The given source under this type. */
    public static Call from(Object source) {
        if (source instanceof Call) {
            return (Call) source;
        }
        io.reactivex.rxjava3.core.Observable observable = RxBridge.observable(source);
        return new Call() {
            @Override
            protected void subscribeActual(io.reactivex.rxjava3.core.Observer<? super Object> observer) {
                observable.subscribe(observer);
            }
        };
    }
}
