package reactive;

import reactive.internal.RxBridge;
import reactive.internal.Combiners;

/**
 * Stand-in for the outside reactive library: a task that yields one value, one of its streams under another name
 * (an e90.l). Subscribing delivers its values, then completion or the error; the work is handed on
 * to RxJava 3.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public abstract class Task extends e90.l<Object> {

    /** The given source under this type. */
    public static Task from(Object source) {
        if (source instanceof Task) {
            return (Task) source;
        }
        io.reactivex.rxjava3.core.Observable observable = RxBridge.observable(source);
        return new Task() {
            @Override
            protected void subscribeActual(io.reactivex.rxjava3.core.Observer<? super Object> observer) {
                observable.subscribe(observer);
            }
        };
    }

    /** Calls the callback with the error before passing it on. */
    public final Task doOnError(Object onError) {
        return from(asObservable().doOnError(RxBridge.consumer(onError)));
    }
}
