package reactive.internal;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.internal.functions.Functions;

/**
 * Stand-in for the outside reactive library: what every source of values has in common. A source
 * emits zero or more values and then completes or fails; a single is a source of one value, a
 * maybe of at most one and a completable of none. Subclasses deliver to the observer in
 * subscribeActual; subscribing with callbacks hands on to RxJava 3.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public abstract class StreamBase<T> implements ObservableSource<T> {

    /** Delivers the values, then completion or the error, to one observer. */
    protected abstract void subscribeActual(Observer<? super T> observer);

    @Override
    public final void subscribe(Observer<? super T> observer) {
        subscribeActual(observer);
    }

    /** This source as an RxJava Observable. */
    public final Observable<Object> asObservable() {
        return RxBridge.observable(this);
    }

    /** Subscribes and ignores values; errors go to the global handler. */
    public final Disposable subscribe() {
        return asObservable().subscribe();
    }

    /** Subscribes with a callback for each value (or for completion, when given an action). */
    public final Disposable subscribe(Object onNext) {
        if (onNext instanceof Observer) {
            subscribe((Observer) onNext);
            return onNext instanceof Disposable ? (Disposable) onNext : Disposable.empty();
        }
        if (onNext instanceof Action && !(onNext instanceof Consumer)) {
            return asObservable().subscribe(Functions.emptyConsumer(), Functions.ERROR_CONSUMER, (Action) onNext);
        }
        return asObservable().subscribe(RxBridge.consumer(onNext));
    }

    /**
     * Subscribes with a callback for values and one for the error. A completable passes its
     * completion action first and its error callback second.
     */
    public final Disposable subscribe(Object first, Object onError) {
        if (first instanceof Action && !(first instanceof Consumer)) {
            return asObservable().subscribe(Functions.emptyConsumer(), RxBridge.consumer(onError), (Action) first);
        }
        return asObservable().subscribe(RxBridge.consumer(first), RxBridge.consumer(onError));
    }

    /** Subscribes with callbacks for values, the error and completion. */
    public final Disposable subscribe(Object onNext, Object onError, Object onComplete) {
        return asObservable().subscribe(RxBridge.consumer(onNext), RxBridge.consumer(onError), RxBridge.action(onComplete));
    }

    /** Subscribes the given observer and hands it back. */
    public final <O extends Observer> O subscribeWith(O observer) {
        subscribe(observer);
        return observer;
    }
}
