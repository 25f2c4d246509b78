package rxfunctions;

// Stand-in for the outside reactive library: a function from one value to another, null allowed in and out (a java.util.function.Function, which the bridge to rxjava3 takes).
public interface Mapper extends java.util.function.Function<Object, Object> {
    /** Maps one value to another. */
    @Override
    Object apply(Object value);
}
