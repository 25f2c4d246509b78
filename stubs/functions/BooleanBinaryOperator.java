package functions;

// Stand-in for the outside reactive library: a function of two values (hands on to rxjava3 BiFunction).
public interface BooleanBinaryOperator extends io.reactivex.rxjava3.functions.BiFunction<Object, Object, Object> {
    /** Combines two values into one. */
    @Override
    @org.jetbrains.annotations.Nullable Object apply(@org.jetbrains.annotations.Nullable Object first, @org.jetbrains.annotations.Nullable Object second);
}
