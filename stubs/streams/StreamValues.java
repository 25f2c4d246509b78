package streams;

/**
 * Stand-in for the outside reactive library: reads the value a source holds now, as a subject that
 * keeps its latest value replays it at once to a new subscriber.
 */
public final class StreamValues {
    private StreamValues() {
    }

    /** The value the source emits at once on subscription, or null if it emits none. */
    public static Object current(Object source) {
        java.util.concurrent.atomic.AtomicReference<Object> value = new java.util.concurrent.atomic.AtomicReference<>();
        reactive.internal.RxBridge.observable(source).take(1).subscribe(value::set, error -> { }).dispose();
        return value.get();
    }

    /** As current: the latest value a subject that keeps it holds, or null. */
    public static Object latest(Object source) {
        return current(source);
    }
}
