package e90;

import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.MaybeObserver;
import io.reactivex.rxjava3.core.MaybeSource;

/**
 * Stand-in for the shrunk reactive library (outside code): the source of at most one value, or an
 * error. It is an RxJava 3 Maybe, to which its operators hand their work; the members are the
 * shrunk names that the app calls.
 */
public abstract class g_2<T> extends Maybe<T> {

    /** The source that hands its work on to the given RxJava source. */
    public static <T> g_2<T> from(MaybeSource<T> source) {
        if (source instanceof g_2) {
            return (g_2<T>) source;
        }
        return new g_2<T>() {
            @Override
            protected void subscribeActual(MaybeObserver<? super T> observer) {
                source.subscribe(observer);
            }
        };
    }

    /** Emits the value. */
    public static <T> g_2<T> j(T value) {
        return from(Maybe.just(value));
    }

    /** Emits the value, or nothing for null. */
    public static <T> g_2<T> m(T value) {
        return from(value == null ? Maybe.empty() : Maybe.just(value));
    }

    /** Fails with the error. */
    public static <T> g_2<T> h(Throwable error) {
        return from(Maybe.error(error));
    }

    /** The value, or the default when empty. */
    public final t_2<T> c(T defaultValue) {
        return t_2.from(defaultIfEmpty(defaultValue));
    }

    /** Runs the action when this maybe completes with no value; its callers subscribe afterwards. */
    public final g_2<T> d(Object onComplete) {
        return from(doOnComplete(() -> xa.Handlers.run(onComplete)));
    }

    /** Tells the consumer of an error, then passes the error on. */
    public final g_2<T> e(Object onError) {
        return from(doOnError(e -> xa.Handlers.accept(onError, e)));
    }

    /** Tells the consumer of the value, then passes it on. */
    public final g_2<T> f(Object onSuccess) {
        return from(doOnSuccess(v -> xa.Handlers.accept(onSuccess, v)));
    }

    /** Maps the value to the source that the function gives, and follows it. */
    public final g_2<Object> g(Object mapper) {
        return from(flatMap(v -> (MaybeSource<Object>) xa.Handlers.apply(mapper, v)));
    }

    /** The value the function maps this one to (map). */
    public final g_2<Object> k(Object mapper) {
        return from(map(v -> xa.Handlers.apply(mapper, v)));
    }

    /** The value in the Optional the function maps this one to; nothing for an empty one (mapOptional). */
    public final g_2<Object> l(Object mapper) {
        return from(mapOptional(v -> (java.util.Optional<Object>) xa.Handlers.apply(mapper, v)));
    }

    /** Drops the value: completes when this maybe gives a value or ends empty (ignoreElement). */
    public final a_2 i() {
        return a_2.from(ignoreElement());
    }

    /** Subscribes and drops what comes. */
    public final f90.c_2 n() {
        return f90.c_2.of(subscribe());
    }

    /** Subscribes the value, error and completion handlers. */
    public final f90.c_2 o(Object onSuccess, Object onError, Object onComplete) {
        return subscribeWith(new p90.d_2<T>(onSuccess, onError, onComplete));
    }

    /** Follows the other source when this one is empty. */
    public final g_2<T> r(MaybeSource<T> other) {
        return from(switchIfEmpty(other));
    }

    /** Follows the single when this one is empty. */
    public final t_2<T> s(io.reactivex.rxjava3.core.SingleSource<T> other) {
        return t_2.from(switchIfEmpty(other));
    }

    /** The value, or a NoSuchElementException when empty. */
    public final t_2<T> v() {
        return t_2.from(toSingle());
    }

    /** The first value, if any: a source of at most one value is its own first element. */
    public final g_2<T> firstElement() {
        return this;
    }
}
