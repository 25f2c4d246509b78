package theme;

/**
 * Stand-in for the outside reactive library: its value consumer under the name EndpointManager
 * imports. It holds the library's empty consumer (j90.f_2.d, a yf.f_2) under it and hands it to a
 * stream as the error consumer; the work is RxJava 3's Consumer.
 */
public interface ColorSchemeProvider extends io.reactivex.rxjava3.functions.Consumer<Object> {
}
