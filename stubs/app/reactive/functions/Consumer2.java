package app.reactive.functions;

// Stand-in for the outside reactive library: a callback that takes each value (hands on to rxjava3 Consumer).
public interface Consumer2<T> extends io.reactivex.rxjava3.functions.Consumer<T> {
    /** Takes one value. */
    @Override
    void accept(T value);
}
