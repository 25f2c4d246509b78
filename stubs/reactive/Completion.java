package reactive;

import reactive.internal.RxBridge;
import reactive.internal.Combiners;

/**
 * Stand-in for the outside reactive library: a work that completes or fails, one of its streams under another name
 * (an e90.l). Subscribing delivers its values, then completion or the error; the work is handed on
 * to RxJava 3.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public abstract class Completion extends e90.l<Object> implements CompletionTask {

    /** The given source under this type. */
    public static Completion from(Object source) {
        if (source instanceof Completion) {
            return (Completion) source;
        }
        io.reactivex.rxjava3.core.Observable observable = RxBridge.observable(source);
        return new Completion() {
            @Override
            protected void subscribeActual(io.reactivex.rxjava3.core.Observer<? super Object> observer) {
                observable.subscribe(observer);
            }
        };
    }

    /** The values of all sources (an array or an Iterable of them) as they come; completes when all have. */
    public static Completion mergeAll(Object sources) {
        return from(io.reactivex.rxjava3.core.Observable.merge(java.util.Arrays.asList(Combiners.array(new Object[] {sources}))));
    }

    /** Once this source completes, the values of the next one. */
    public final Completion andThen(Object next) {
        return from(asObservable().ignoreElements().andThen(RxBridge.observable(next)));
    }

    /** As andThen, for callers that hold this work as a CompletionTask. */
    @Override
    public final e90.l then(Object next) {
        return andThen(next);
    }

    /** Once this source completes, the value (if any) of the next maybe. */
    public final AsyncMaybe andThenMaybe(Object next) {
        return AsyncMaybe.from(asObservable().ignoreElements().andThen(RxBridge.observable(next)));
    }

    /** Subscribes the observer. */
    public final void observe(io.reactivex.rxjava3.core.Observer observer) {
        subscribe(observer);
    }
}
