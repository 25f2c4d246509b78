package helpers;

/**
 * Stand-in for the outside reactive library: its identity function, and the test that every value
 * (or error) passes, which ActiveTripLoader stores as its checks.Condition.
 */
public final class FunctionConstants {
    private FunctionConstants() {
    }

    public static final io.reactivex.rxjava3.functions.Function<Object, Object> IDENTITY = value -> value;

    public static final Always ALWAYS = new Always();

    /** Passes everything. */
    public static final class Always implements checks.Condition, io.reactivex.rxjava3.functions.Predicate<Object> {
        @Override
        public boolean test(Object value) {
            return true;
        }
    }
}
