package yf;

/** Stand-in for the shrunk reactive library (outside code): the consumer that drops its value. */
public final class f_2 implements app.colors.ColorSchemeProvider {
    @Override
    public void accept(Object value) {
    }
}
