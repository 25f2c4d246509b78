package functions;

// Stand-in for the outside reactive library: a callback that takes two values (hands on to rxjava3 BiConsumer).
public interface PairConsumer extends io.reactivex.rxjava3.functions.BiConsumer<Object, Object> {
    /** Takes two values. */
    @Override
    void accept(Object first, Object second);
}
