package reactive;

/**
 * Stand-in for the outside reactive library: a work that completes or fails, one of its streams under another name
 * (an e90.l). Subscribing delivers its values, then completion or the error; the work is handed on
 * to RxJava 3.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public abstract class CompletionTask extends e90.l<Object> {

    /** The next source's values once this work completes (andThen); an error ends it there. */
    public final e90.l then(Object next) {
        return q(next);
    }
}
