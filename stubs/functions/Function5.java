package functions;

// Stand-in for the outside reactive library: a function of five values (hands on to rxjava3 Function5).
public interface Function5 extends io.reactivex.rxjava3.functions.Function5<Object, Object, Object, Object, Object, Object> {
    /** Combines five values into one. */
    @Override
    Object apply(Object a, Object b, Object c, Object d, Object e);
}
