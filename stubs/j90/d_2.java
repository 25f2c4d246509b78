package j90;

import java.util.concurrent.Callable;

/**
 * Stand-in for the shrunk reactive library (outside code): the function and supplier that give
 * one fixed value, whatever they are handed.
 */
public final class d_2 implements h90.j_2<Object, Object>, Callable<Object> {
    public final Object a;

    public d_2(Object value) {
        this.a = value;
    }

    @Override
    public Object apply_2(Object ignored) {
        return a;
    }

    @Override
    public Object call() {
        return a;
    }
}
