package e90;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.core.Scheduler;
import reactive.internal.Combiners;
import reactive.internal.RxBridge;

/**
 * Stand-in for the outside reactive library: its stream of values under its shrunk name, with the
 * shrunk names of the operators the app calls. Subclasses deliver values in subscribeActual; the
 * work is handed on to RxJava 3.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public abstract class l<T> extends reactive.internal.StreamBase<T> {

    /** The given source under this type. */
    public static l from(Object source) {
        if (source instanceof l) {
            return (l) source;
        }
        Observable observable = RxBridge.observable(source);
        return new l<Object>() {
            @Override
            protected void subscribeActual(Observer<? super Object> observer) {
                observable.subscribe(observer);
            }
        };
    }

    /** A stream of the one value (just). */
    public static l x(Object value) {
        return from(Observable.just(value));
    }

    /** A stream of the items of the collection in order (fromIterable). */
    public static l v(Iterable items) {
        return from(Observable.fromIterable(items));
    }

    /** A stream of the given sources, each as one value (fromArray). */
    public static l u(Object[] sources) {
        return from(Observable.fromArray(sources));
    }

    /** The values of the first source, then those of the second (concat). */
    public static l h(Object first, Object second) {
        return from(Observable.concat(RxBridge.observable(first), RxBridge.observable(second)));
    }

    /** The values of both sources as they come (merge); a first source of one value leads. */
    public static l i(Object first, Object second) {
        return from(Observable.merge(RxBridge.observable(first), RxBridge.observable(second)));
    }

    /** The values of both sources as they come (merge). */
    public static l z(Object first, Object second) {
        return from(Observable.merge(RxBridge.observable(first), RxBridge.observable(second)));
    }

    /** The combiner applied to the latest value of each source, whenever either emits (combineLatest). */
    public static l f(Object first, Object second, Object combiner) {
        return from(Combiners.combineLatest(new Object[] {first, second, combiner}));
    }

    /** Values delivered on the scheduler (observeOn). */
    public final l A(Scheduler scheduler) {
        return from(asObservable().observeOn(scheduler));
    }

    /** The value first, then this stream's values (startWithItem). */
    public final l E(Object value) {
        return from(asObservable().startWithItem(value));
    }

    /** The first value only, then completion (take(1)). */
    public final l I() {
        return from(asObservable().take(1));
    }

    /** The values of the source the function maps the latest value to (switchMap). */
    public final l H(Object mapper) {
        return from(asObservable().switchMap(RxBridge.sourceFunction(mapper)));
    }

    /** The other source's values once this one completes, its own values dropped (andThen). */
    public final l e(Object next) {
        return from(asObservable().ignoreElements().andThen(RxBridge.observable(next)));
    }

    /** Drops values whose key (by the function) equals the previous one's (distinctUntilChanged). */
    public final l m(io.reactivex.rxjava3.functions.Function keySelector) {
        return from(asObservable().distinctUntilChanged(keySelector));
    }

    /** The same, with the key function in its shrunk form (h90.j_2). */
    public final l m(h90.j_2 keySelector) {
        return from(asObservable().distinctUntilChanged(RxBridge.function(keySelector)));
    }

    /** Values delivered on the scheduler (observeOn). */
    public final l m(Scheduler scheduler) {
        return from(asObservable().observeOn(scheduler));
    }

    /** This source as a stream (toObservable). */
    public final l n() {
        return this;
    }

    /** Runs the action when this stream completes (doOnComplete). */
    public final l n(Object onComplete) {
        return from(asObservable().doOnComplete(RxBridge.action(onComplete)));
    }

    /** All values in one list, emitted on completion (toList). */
    public final t_2 K() {
        return t_2.from(asObservable().toList());
    }

    /** The values of the sources the function maps each value to, at most maxConcurrency at once (flatMap). */
    public final l t(Object mapper, int maxConcurrency) {
        return from(asObservable().flatMap(RxBridge.sourceFunction(mapper), maxConcurrency));
    }

    /** This stream with its identity hidden (hide). */
    public final l w() {
        return from(asObservable().hide());
    }

    /** Each value mapped by the function (map). */
    public final l y(Object mapper) {
        return from(asObservable().map(RxBridge.function(mapper)));
    }

    /** The other source's values when this one completes empty (switchIfEmpty). */
    public final l C(Object other) {
        return from(asObservable().switchIfEmpty(RxBridge.observable(other)));
    }

    /** The handler applied as the operator its kind picks: a function maps, a test filters, a callback sees each value. */
    public final l l(Object handler) {
        return from(reactive.internal.Ops.apply(this, handler, 0, true));
    }

    /** As l: the handler applied as the operator its kind picks. */
    public final l o(Object handler) {
        return from(reactive.internal.Ops.apply(this, handler, 0, true));
    }

    /** This stream's values, then the other's (concatWith). */
    public final l q(Object other) {
        return from(asObservable().concatWith(RxBridge.observable(other)));
    }

    /** Subscribes and drops what comes; the result ends the subscription. */
    public final f90.c_2 F() {
        return f90.c_2.of(subscribe());
    }

    /** The first value only, if any (firstElement). */
    public final g_2 r() {
        return g_2.from(asObservable().firstElement());
    }

    /** The first value, or an error if the stream completes without one (firstOrError). */
    public final t_2 s() {
        return t_2.from(asObservable().firstOrError());
    }

    /** As s, under the operator's own name (ContactUsScreen takes the first foreground activity so). */
    public final t_2 firstOrError() {
        return s();
    }

    /** The first value only, if any, as a stream. */
    public final l takeFirst() {
        return from(asObservable().take(1));
    }
}
