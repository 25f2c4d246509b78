package scheme;

/**
 * Stand-in for the outside reactive library: its value consumer under the name ChatSendViewModel imports: it holds the library's empty consumer (FunctionDefaults.colorScheme) under it
 * and hands it to a stream as the error consumer. app.colors.ColorSchemeProvider, the type of the
 * library's empty consumers, is one.
 */
public interface ColorSchemeProvider extends io.reactivex.rxjava3.functions.Consumer<Object> {
}
