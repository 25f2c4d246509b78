package arrays;

/**
 * Stand-in for the outside reactive library: adapts a combiner of two to nine values to the array of
 * latest values that combineLatest gives it.
 */
public final class ArrayFunctionAdapter implements io.reactivex.rxjava3.functions.Function<Object[], Object> {
    private final io.reactivex.rxjava3.functions.Function<Object[], Object> combiner;

    public ArrayFunctionAdapter(Object combiner) {
        this.combiner = reactive.internal.RxBridge.arrayFunction(combiner);
    }

    @Override
    public Object apply(Object[] values) throws Throwable {
        return combiner.apply(values);
    }
}
