package reactive.internal;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.CompletableSource;
import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.MaybeSource;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleSource;
import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.functions.BiFunction;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.functions.Predicate;
import io.reactivex.rxjava3.functions.Supplier;
import org.reactivestreams.Publisher;

import java.util.concurrent.Callable;

/**
 * Stand-in for the outside reactive library: the bridge that turns any of its sources, callbacks
 * and functions into RxJava 3 ones, so the stand-ins hand their work on to RxJava.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class RxBridge {
    private RxBridge() {
    }

    /** Any source of values (stream, single, maybe, completable, publisher) as an Observable. */
    public static Observable<Object> observable(Object source) {
        if (source instanceof Observable) {
            return (Observable<Object>) source;
        }
        if (source instanceof ObservableSource) {
            return Observable.wrap((ObservableSource<Object>) source);
        }
        if (source instanceof SingleSource) {
            return Single.wrap((SingleSource<Object>) source).toObservable();
        }
        if (source instanceof MaybeSource) {
            return Maybe.wrap((MaybeSource<Object>) source).toObservable();
        }
        if (source instanceof CompletableSource) {
            return Completable.wrap((CompletableSource) source).toObservable();
        }
        if (source instanceof Publisher) {
            return Flowable.fromPublisher((Publisher<Object>) source).toObservable();
        }
        if (source instanceof Iterable) {
            return Observable.fromIterable((Iterable<Object>) source);
        }
        if (source == null) {
            return Observable.error(new NullPointerException("source is null"));
        }
        throw new IllegalArgumentException("Not a source of values: " + source.getClass().getName());
    }

    /** Several sources as Observables. */
    public static Iterable<Observable<Object>> observables(Object[] sources) {
        java.util.List<Observable<Object>> list = new java.util.ArrayList<>(sources.length);
        for (Object source : sources) {
            list.add(observable(source));
        }
        return list;
    }

    /** Several sources, given as an Iterable, as Observables. */
    public static Iterable<Observable<Object>> observables(Iterable<?> sources) {
        java.util.List<Observable<Object>> list = new java.util.ArrayList<>();
        for (Object source : sources) {
            list.add(observable(source));
        }
        return list;
    }

    public static Function<Object, Object> function(Object f) {
        if (f instanceof Function) {
            return (Function<Object, Object>) f;
        }
        if (f instanceof java.util.function.Function) {
            return ((java.util.function.Function<Object, Object>) f)::apply;
        }
        if (f instanceof kotlin.jvm.functions.Function1) {
            return ((kotlin.jvm.functions.Function1<Object, Object>) f)::invoke;
        }
        if (f instanceof h90.j_2) {
            return ((h90.j_2<Object, Object>) f)::apply_2;
        }
        throw new IllegalArgumentException("Not a function: " + f);
    }

    /** A function whose results are sources, flattened as Observables. */
    public static Function<Object, Observable<Object>> sourceFunction(Object f) {
        Function<Object, Object> fn = function(f);
        return value -> observable(fn.apply(value));
    }

    public static BiFunction<Object, Object, Object> biFunction(Object f) {
        if (f instanceof BiFunction) {
            return (BiFunction<Object, Object, Object>) f;
        }
        if (f instanceof kotlin.jvm.functions.Function2) {
            return ((kotlin.jvm.functions.Function2<Object, Object, Object>) f)::invoke;
        }
        throw new IllegalArgumentException("Not a function of two values: " + f);
    }

    /** A combiner of an array of latest values, from any function of 2 to 9 values or of an array. */
    public static Function<Object[], Object> arrayFunction(Object f) {
        if (f instanceof io.reactivex.rxjava3.functions.Function3) {
            io.reactivex.rxjava3.functions.Function3 fn = (io.reactivex.rxjava3.functions.Function3) f;
            return a -> a.length == 3 ? fn.apply(a[0], a[1], a[2]) : arrayOf(f, a);
        }
        return a -> arrayOf(f, a);
    }

    private static Object arrayOf(Object f, Object[] a) throws Throwable {
        switch (a.length) {
            case 2:
                if (f instanceof BiFunction) {
                    return ((BiFunction) f).apply(a[0], a[1]);
                }
                break;
            case 3:
                if (f instanceof io.reactivex.rxjava3.functions.Function3) {
                    return ((io.reactivex.rxjava3.functions.Function3) f).apply(a[0], a[1], a[2]);
                }
                break;
            case 4:
                if (f instanceof io.reactivex.rxjava3.functions.Function4) {
                    return ((io.reactivex.rxjava3.functions.Function4) f).apply(a[0], a[1], a[2], a[3]);
                }
                break;
            case 5:
                if (f instanceof io.reactivex.rxjava3.functions.Function5) {
                    return ((io.reactivex.rxjava3.functions.Function5) f).apply(a[0], a[1], a[2], a[3], a[4]);
                }
                break;
            case 6:
                if (f instanceof io.reactivex.rxjava3.functions.Function6) {
                    return ((io.reactivex.rxjava3.functions.Function6) f).apply(a[0], a[1], a[2], a[3], a[4], a[5]);
                }
                break;
            default:
                break;
        }
        return function(f).apply(a);
    }

    public static Predicate<Object> predicate(Object p) {
        if (p instanceof Predicate) {
            return (Predicate<Object>) p;
        }
        if (p instanceof java.util.function.Predicate) {
            return ((java.util.function.Predicate<Object>) p)::test;
        }
        throw new IllegalArgumentException("Not a predicate: " + p);
    }

    public static Consumer<Object> consumer(Object c) {
        if (c instanceof Consumer) {
            return (Consumer<Object>) c;
        }
        if (c instanceof java.util.function.Consumer) {
            return ((java.util.function.Consumer<Object>) c)::accept;
        }
        if (c == null) {
            return value -> { };
        }
        throw new IllegalArgumentException("Not a consumer: " + c);
    }

    public static Action action(Object a) {
        if (a instanceof Action) {
            return (Action) a;
        }
        if (a instanceof Runnable) {
            return ((Runnable) a)::run;
        }
        if (a == null) {
            return () -> { };
        }
        throw new IllegalArgumentException("Not an action: " + a);
    }

    public static Supplier<Object> supplier(Object s) {
        if (s instanceof Supplier) {
            return (Supplier<Object>) s;
        }
        if (s instanceof Callable) {
            return ((Callable<Object>) s)::call;
        }
        if (s instanceof java.util.function.Supplier) {
            return ((java.util.function.Supplier<Object>) s)::get;
        }
        throw new IllegalArgumentException("Not a supplier: " + s);
    }

    /** Runs an action, passing what it throws on as an unchecked failure. */
    public static void run(Action action) {
        try {
            action.run();
        } catch (Throwable t) {
            throw sneaky(t);
        }
    }

    public static RuntimeException sneaky(Throwable t) {
        if (t instanceof RuntimeException) {
            return (RuntimeException) t;
        }
        if (t instanceof Error) {
            throw (Error) t;
        }
        return new RuntimeException(t);
    }
}
