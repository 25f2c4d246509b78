package e90;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.CompletableObserver;
import io.reactivex.rxjava3.core.CompletableSource;
import io.reactivex.rxjava3.core.MaybeSource;
import io.reactivex.rxjava3.core.Observer;

/**
 * Stand-in for the shrunk reactive library (outside code): the source that completes or fails.
 * It is an RxJava 3 Completable, to which its operators hand their work; the members are the
 * shrunk names that the app calls.
 */
public abstract class a_2 extends Completable {

    /** The source that hands its work on to the given RxJava source. */
    public static a_2 from(CompletableSource source) {
        if (source instanceof a_2) {
            return (a_2) source;
        }
        return new a_2() {
            @Override
            protected void subscribeActual(CompletableObserver observer) {
                source.subscribe(observer);
            }
        };
    }

    /** Runs the sources one after another. */
    public static a_2 g(a_2... sources) {
        return from(Completable.concatArray(sources));
    }

    /** Runs the other source after this one. */
    public final a_2 c(CompletableSource next) {
        return from(andThen(next));
    }

    /** Follows the maybe after this one completes. */
    public final <T> g_2<T> d(MaybeSource<T> next) {
        return g_2.from(andThen(next));
    }

    /** Follows the stream after this one completes. */
    public final <T> e90.l<T> e(io.reactivex.rxjava3.core.ObservableSource<T> next) {
        Completable self = this;
        return new e90.l<T>() {
            @Override
            protected void subscribeActual(Observer<? super T> observer) {
                self.andThen(next).subscribe(observer);
            }
        };
    }

    /** Follows the single after this one completes. */
    public final <T> t_2<T> f(io.reactivex.rxjava3.core.SingleSource<T> next) {
        return t_2.from(andThen(next));
    }

    /** Runs the action when this one completes. */
    public final a_2 h(Object action) {
        return from(doOnComplete(() -> xa.Handlers.run(action)));
    }

    /** Tells the consumer of an error, then passes it on. */
    public final a_2 i(Object onError) {
        return from(doOnError(e -> xa.Handlers.accept(onError, e)));
    }

    /** Emits the value once this one completes. */
    public final <T> t_2<T> n(T value) {
        return t_2.from(toSingleDefault(value));
    }

    /** Subscribes and ignores the outcome. */
    public final i90.a_2 k() {
        return subscribeWith(new i90.a_2());
    }

    /** Subscribes the observer. */
    public final void l(CompletableObserver observer) {
        subscribe(observer);
    }
}
