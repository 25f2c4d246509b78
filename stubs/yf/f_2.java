package yf;

/**
 * Stand-in for the shrunk reactive library (outside code): the consumer that drops its value.
 * j90.f_2.d is one; EndpointManager holds it as a theme.ColorSchemeProvider.
 */
public final class f_2 implements app.colors.ColorSchemeProvider, theme.ColorSchemeProvider {
    @Override
    public void accept(Object value) {
    }
}
