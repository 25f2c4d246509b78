package functions;

// Stand-in for the outside reactive library: a test on each value (hands on to rxjava3 Predicate).
public interface Predicate2<T> extends io.reactivex.rxjava3.functions.Predicate<T> {
    /** Tells whether a value passes. */
    @Override
    boolean test(T value);
}
