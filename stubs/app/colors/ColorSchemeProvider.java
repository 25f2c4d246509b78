package app.colors;

/**
 * Stand-in for the outside reactive library: its value consumer (accept) under the name some
 * callers import. The library's empty consumers are of this type, so either library consumer
 * interface takes them.
 */
public interface ColorSchemeProvider extends io.reactivex.rxjava3.functions.Consumer<Object>, h90.f_2<Object> {
    @Override
    void accept(Object value) throws Exception;
}
