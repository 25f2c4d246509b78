package reactive.internal;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.core.CompletableSource;
import io.reactivex.rxjava3.core.MaybeSource;
import io.reactivex.rxjava3.core.SingleSource;
import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.functions.Predicate;
import org.reactivestreams.Publisher;

/**
 * Stand-in for the outside reactive library: the operators that its merged operator classes pick
 * by a number, handed on to RxJava 3. Number 3 maps each value with a function, number 5 keeps the
 * values that pass a test; otherwise the handler decides: a function maps (and a source it returns
 * is waited for and its values passed on, as flatMap does), a test filters, a callback sees each
 * value, an action runs once the source terminates, another source delays the subscription until
 * it emits or completes, and a plain value is the fallback on error.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class Ops {
    /** The tag of a plain map. */
    public static final int MAP = 3;
    /** The tag of a filter. */
    public static final int FILTER = 5;

    private Ops() {
    }

    /** The source with the operator that tag and handler pick. */
    public static Observable<Object> apply(Object source, Object handler, int tag) {
        return apply(source, handler, tag, false);
    }

    /**
     * As apply, but where tag and handler leave it open, a handler that is a test as well as a
     * function filters when preferFilter is set.
     */
    public static Observable<Object> apply(Object source, Object handler, int tag, boolean preferFilter) {
        Observable<Object> upstream = RxBridge.observable(source);
        if (tag == MAP && isFunction(handler)) {
            return upstream.map(RxBridge.function(handler));
        }
        if ((tag == FILTER || preferFilter) && handler instanceof Predicate) {
            return upstream.filter((Predicate<Object>) handler);
        }
        if (isFunction(handler)) {
            Function<Object, Object> fn = RxBridge.function(handler);
            return upstream.concatMap(value -> {
                Object result = fn.apply(value);
                return isSource(result) ? RxBridge.observable(result) : Observable.just(result);
            });
        }
        if (handler instanceof Predicate) {
            return upstream.filter((Predicate<Object>) handler);
        }
        if (handler instanceof Consumer) {
            return upstream.doOnNext((Consumer<Object>) handler);
        }
        if (handler instanceof Action || handler instanceof Runnable) {
            return upstream.doFinally(RxBridge.action(handler));
        }
        if (isSource(handler)) {
            return upstream.delaySubscription(RxBridge.observable(handler));
        }
        return upstream.onErrorReturnItem(handler);
    }

    /**
     * The operator of the classes that take the tag first (those of completables among them): as
     * apply, but with tag 3 a test that is no function completes the source on the errors that pass
     * it, and a test is otherwise taken as a filter.
     */
    public static Observable<Object> applyLeading(int tag, Object source, Object handler) {
        if (tag == MAP && handler instanceof Predicate && !isFunction(handler)) {
            return RxBridge.observable(source).onErrorComplete((Predicate<Object>) handler);
        }
        return apply(source, handler, tag, true);
    }

    private static boolean isFunction(Object handler) {
        return handler instanceof Function || handler instanceof java.util.function.Function
                || handler instanceof kotlin.jvm.functions.Function1;
    }

    /** The source with callbacks for each value, the error and completion. */
    public static Observable<Object> peek(Object source, Object onNext, Object onError, Object onComplete) {
        return RxBridge.observable(source)
                .doOnNext(RxBridge.consumer(onNext))
                .doOnError(RxBridge.consumer(onError))
                .doOnComplete(RxBridge.action(onComplete));
    }

    /** Whether the value is a source of values rather than a value. */
    public static boolean isSource(Object value) {
        return value instanceof ObservableSource || value instanceof SingleSource || value instanceof MaybeSource
                || value instanceof CompletableSource || value instanceof Publisher;
    }
}
