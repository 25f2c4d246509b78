package yf;

/** Stand-in for the shrunk reactive library (outside code): the consumer that drops its value. */
public final class f_2 implements h90.f_2<Object> {
    @Override
    public void accept(Object value) {
    }
}
