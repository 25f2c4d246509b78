package app.reactive.functions;

// Stand-in for the outside reactive library: a function from one value to another (hands on to rxjava3 Function).
public interface Function3<T, R> extends io.reactivex.rxjava3.functions.Function<T, R> {
    /** Maps one value to another. */
    @Override
    R apply(T value);
}
