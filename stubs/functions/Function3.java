package functions;

// Stand-in for the outside reactive library: a function from one value to another (hands on to rxjava3 Function).
public interface Function3 extends io.reactivex.rxjava3.functions.Function<Object, Object> {
    /** Maps one value to another. */
    @Override
    @androidx.annotation.Nullable Object apply(@androidx.annotation.Nullable Object value);
}
