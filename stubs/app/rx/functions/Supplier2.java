package app.rx.functions;

// Stand-in for the outside reactive library: a supplier of a value on demand (hands on to rxjava3 Supplier).
public interface Supplier2 extends io.reactivex.rxjava3.functions.Supplier<Object> {
    /** Produces a value on demand. */
    @Override
    Object get();
}
