package reactive;

import reactive.internal.RxBridge;
import reactive.internal.Combiners;

/**
 * Stand-in for the outside reactive library: a source of at most one value, one of its streams under another name
 * (an e90.l). Subscribing delivers its values, then completion or the error; the work is handed on
 * to RxJava 3.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public abstract class OptionalResult extends e90.l<Object> {

    /** The given source under this type. */
    public static OptionalResult from(Object source) {
        if (source instanceof OptionalResult) {
            return (OptionalResult) source;
        }
        io.reactivex.rxjava3.core.Observable observable = RxBridge.observable(source);
        return new OptionalResult() {
            @Override
            protected void subscribeActual(io.reactivex.rxjava3.core.Observer<? super Object> observer) {
                observable.subscribe(observer);
            }
        };
    }

    /** A source of the one value. */
    public static OptionalResult of(Object value) {
        return from(io.reactivex.rxjava3.core.Observable.just(value));
    }

    /** A source of the value, or an empty one for null. */
    public static OptionalResult ofNullable(Object value) {
        return from(value == null ? io.reactivex.rxjava3.core.Observable.empty() : io.reactivex.rxjava3.core.Observable.just(value));
    }

    /** This source's value, or else the other source's, as a single result. */
    public final reactive.SingleResult orElse(Object other) {
        return reactive.SingleResult.from(asObservable().switchIfEmpty(RxBridge.observable(other)));
    }

    /** The first value of this source, if any; the rest are not waited for. */
    public final OptionalResult firstElement() {
        return from(asObservable().firstElement().toObservable());
    }

    /**
     * The value the function maps this one to (map), as a source of at most one value; the
     * checkout steps map a found record to TRUE and read FALSE when there is none.
     */
    public final e90.g_2 k(Object mapper) {
        return r().k(mapper);
    }

    /**
     * Subscribes with the value's handler, the error's and the one run when there is no value, as
     * e90.g_2.o does (AccountDetailsPresenter reads EntryLookup's looked-up entry so).
     */
    public final f90.c_2 o(Object onSuccess, Object onError, Object onComplete) {
        return r().o(onSuccess, onError, onComplete);
    }

    /** The value in the Optional the function maps this one to; nothing for an empty one (mapOptional). */
    public final OptionalResult l(h90.j_2 mapper) {
        return from(asObservable().mapOptional(v -> (java.util.Optional<Object>) xa.Handlers.apply(mapper, v)));
    }
}
