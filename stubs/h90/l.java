package h90;

/**
 * Stand-in for the outside reactive library: a supplier of a value on demand, under its shrunk name
 * (hands on to RxJava 3's Supplier).
 */
public interface l<T> extends io.reactivex.rxjava3.functions.Supplier<T> {
    /** Produces the value. */
    @Override
    T get();
}
