package functions;

// Stand-in for the outside reactive library: a function of three values (hands on to rxjava3 Function3).
public interface TriFunction extends io.reactivex.rxjava3.functions.Function3<Object, Object, Object, Object> {
    /** Combines three values into one. */
    @Override
    Object apply(Object first, Object second, Object third);
}
