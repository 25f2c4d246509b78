package reactive.internal;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Observable;

import java.util.concurrent.Callable;

/**
 * Stand-in for the outside reactive library: the sources its merged source classes build from one
 * argument, handed on to RxJava 3.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class Sources {
    private Sources() {
    }

    /** A source that fails with the error. */
    public static Observable<Object> error(Object error) {
        return Observable.error((Throwable) error);
    }

    /** A source that runs the action and then completes. */
    public static Observable<Object> action(Object action) {
        return Completable.fromAction(RxBridge.action(action)).toObservable();
    }

    /** The values of all the sources in the collection as they come. */
    public static Observable<Object> merge(Object sources) {
        return Observable.merge(RxBridge.observables((Iterable<?>) sources));
    }

    /** The first value of the source only. */
    public static Observable<Object> first(Object source) {
        return RxBridge.observable(source).take(1);
    }

    /**
     * For each subscriber, the supplier's (or callable's) result: a source is subscribed to, any other
     * value is emitted and the source completes; a plain source given instead is subscribed to as it is.
     */
    public static Observable<Object> deferred(Object supplier) {
        if (Ops.isSource(supplier)) {
            return RxBridge.observable(supplier);
        }
        return Observable.defer(() -> {
            Object result = supplier instanceof Callable ? ((Callable) supplier).call() : RxBridge.supplier(supplier).get();
            return Ops.isSource(result) ? RxBridge.observable(result) : Observable.just(result);
        });
    }

    /** Completes when the asynchronous task succeeds; fails with its error. */
    public static Observable<Object> fromTask(Object task) {
        com.google.android.gms.tasks.Task t = (com.google.android.gms.tasks.Task) task;
        return Completable.create(emitter -> t.addOnCompleteListener(done -> {
            if (done.isSuccessful()) {
                emitter.onComplete();
            } else {
                emitter.onError(done.getException());
            }
        })).toObservable();
    }
}
