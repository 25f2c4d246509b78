package functions;

// Stand-in for the outside reactive library: a callback that takes each value (hands on to rxjava3 Consumer).
public interface Consumer2 extends io.reactivex.rxjava3.functions.Consumer<Object> {
    /** Takes one value. */
    @Override
    void accept(@org.jetbrains.annotations.Nullable Object value);
}
