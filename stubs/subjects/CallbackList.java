package subjects;

/**
 * Stand-in for the outside reactive library: a list of callbacks to which each value is passed, both a source and a receiver of values.
 * It passes each value to the subscribers of the moment (the shrunk library names it da0.h_2). It is the generic app.callbacks.CallbackList, which it extends, so callers may cast it to either.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class CallbackList extends app.callbacks.CallbackList<Object> implements subjects.Subject, e90.n_2<Object> {

    /** Emits the value first, then this subject's values. */
    public final io.reactivex.rxjava3.core.Observable<Object> startWith(Object value) {
        return asObservable().startWithItem(value);
    }

    /** The first value from now on, as a source of it alone. */
    public final e90.l firstItem() {
        return takeFirst();
    }

    /** The next value only. */
    public final reactive.EventStream nextValue() {
        return reactive.EventStream.from(asObservable().take(1));
    }
}
