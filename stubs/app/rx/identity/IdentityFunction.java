package app.rx.identity;

/** Stand-in for the outside reactive library: the function that returns its argument. */
public final class IdentityFunction implements io.reactivex.rxjava3.functions.Function<Object, Object> {
    @Override
    public Object apply(Object value) {
        return value;
    }
}
