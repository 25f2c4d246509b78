package reactive;

import reactive.internal.RxBridge;
import reactive.internal.Combiners;

/**
 * Stand-in for the outside reactive library: a task that yields one value, one of its streams under another name
 * (an e90.l). Subscribing delivers its values, then completion or the error; the work is handed on
 * to RxJava 3.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public abstract class ValueTask extends e90.l<Object> {

    /** The given source under this type. */
    public static ValueTask from(Object source) {
        if (source instanceof ValueTask) {
            return (ValueTask) source;
        }
        io.reactivex.rxjava3.core.Observable observable = RxBridge.observable(source);
        return new ValueTask() {
            @Override
            protected void subscribeActual(io.reactivex.rxjava3.core.Observer<? super Object> observer) {
                observable.subscribe(observer);
            }
        };
    }

    /** A source of the one value. */
    public static ValueTask of(Object value) {
        return from(io.reactivex.rxjava3.core.Observable.just(value));
    }
}
