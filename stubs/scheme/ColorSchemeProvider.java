package scheme;

/**
 * Stand-in for the outside reactive library: its value consumer under the name ChatSendViewModel
 * imports. It holds the library's empty consumer (FunctionDefaults.colorScheme) under it and hands
 * it to a stream as the error consumer; the work is RxJava 3's Consumer.
 */
public interface ColorSchemeProvider extends io.reactivex.rxjava3.functions.Consumer<Object> {
}
