package e90;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.core.SingleSource;

/**
 * Stand-in for the shrunk reactive library (outside code): the source of one value or an error.
 * It is an RxJava 3 Single, to which its operators hand their work; the members are the shrunk
 * names that the app calls.
 */
public abstract class t_2<T> extends Single<T> {

    /** The source that hands its work on to the given RxJava source. */
    public static <T> t_2<T> from(SingleSource<T> source) {
        if (source instanceof t_2) {
            return (t_2<T>) source;
        }
        return new t_2<T>() {
            @Override
            protected void subscribeActual(SingleObserver<? super T> observer) {
                source.subscribe(observer);
            }
        };
    }

    /** Emits the value. */
    public static <T> t_2<T> f(T value) {
        return from(Single.just(value));
    }

    /** Fails with the error. */
    public static <T> t_2<T> d(Throwable error) {
        return from(Single.error(error));
    }

    /** Pairs the values of both sources through the zipper's apply. */
    public static <A, B, R> t_2<R> o(t_2<A> first, t_2<B> second, Object zipper) {
        return from(Single.zip(first, second, (a, b) -> (R) xa.Handlers.apply2(zipper, a, b)));
    }

    /** Subscribes the observer. */
    public final void j(SingleObserver<? super T> observer) {
        subscribe(observer);
    }

    /** Waits for the value and returns it (blockingGet); the checkout steps read a flag so. */
    public final T c() {
        return blockingGet();
    }

    /** Subscribes and drops the value. */
    public final f90.c_2 k() {
        return f90.c_2.of(subscribe());
    }

    /** The value in the Optional the function maps this one to; nothing for an empty one (mapOptional, so a Maybe). */
    public final g_2<Object> g(Object mapper) {
        return g_2.from(mapOptional(v -> (java.util.Optional<Object>) xa.Handlers.apply(mapper, v)));
    }

    /** The value as a source that may be empty. */
    public final g_2<T> m() {
        return g_2.from(toMaybe());
    }

    /** The value as a stream. */
    public final e90.l<T> n() {
        Single<T> self = this;
        return new e90.l<T>() {
            @Override
            protected void subscribeActual(Observer<? super T> observer) {
                self.toObservable().subscribe(observer);
            }
        };
    }

    /** Completes when the value comes, dropping it. */
    public final a_2 e() {
        return a_2.from(ignoreElement());
    }
}
