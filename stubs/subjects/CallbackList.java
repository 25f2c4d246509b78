package subjects;

/**
 * Stand-in for the outside reactive library: a list of callbacks to which each value is passed, both a source and a receiver of values.
 * It passes each value to the subscribers of the moment; the work is the generic app.callbacks.CallbackList's, which it extends.
 * The shrunk library's da0.h_2 and app.callbacks.CallbackList are this one type (values go both ways between the
 * three names), so their callers point here. Its values are also kept as app.relay.CallbackList and stream.CallbackList.
 * T only names the kind of value for callers that give one (app.ui.list.ListController's CallbackList<Item>); values pass as Object.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class CallbackList<T> extends app.callbacks.CallbackList<Object> implements subjects.Subject, e90.n_2<Object>, app.relay.CallbackList, stream.CallbackList {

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
