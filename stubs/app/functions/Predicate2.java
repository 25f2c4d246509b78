package app.functions;

// Stand-in for the outside reactive library: a test on each value (hands on to rxjava3 Predicate).
public interface Predicate2 extends io.reactivex.rxjava3.functions.Predicate<Object> {
    /** Tells whether a value passes. */
    @Override
    boolean test(@org.jetbrains.annotations.Nullable Object value);
}
