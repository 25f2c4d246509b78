package consumers;

/** Stand-in for the outside reactive library: the callback that ignores each value. */
public final class EmptyConsumer implements app.colors.ColorSchemeProvider {
    @Override
    public void accept(Object value) {
    }
}
