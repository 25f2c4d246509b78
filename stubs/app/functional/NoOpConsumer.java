package app.functional;

/** Stand-in for the outside reactive library: the callback that ignores each value. */
public final class NoOpConsumer implements io.reactivex.rxjava3.functions.Consumer<Object> {
    @Override
    public void accept(Object value) {
    }
}
