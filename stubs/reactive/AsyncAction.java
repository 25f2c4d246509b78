package reactive;

import reactive.internal.RxBridge;
import reactive.internal.Combiners;

/**
 * Stand-in for the outside reactive library: a work that completes or fails, one of its streams under another name
 * (an e90.l). Subscribing delivers its values, then completion or the error; the work is handed on
 * to RxJava 3.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public abstract class AsyncAction extends e90.l<Object> {

    /** The given source under this type. */
    public static AsyncAction from(Object source) {
        if (source instanceof AsyncAction) {
            return (AsyncAction) source;
        }
        io.reactivex.rxjava3.core.Observable observable = RxBridge.observable(source);
        return new AsyncAction() {
            @Override
            protected void subscribeActual(io.reactivex.rxjava3.core.Observer<? super Object> observer) {
                observable.subscribe(observer);
            }
        };
    }
}
