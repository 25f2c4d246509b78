package functions;

// Stand-in for the outside reactive library: a function of an array of values, e.g. a zipper (a java.util.function.Function, which the bridge to rxjava3 takes).
public interface ArrayMapper extends java.util.function.Function<Object[], Object> {
    /** Combines the values into one. */
    @Override
    Object apply(Object[] values);
}
