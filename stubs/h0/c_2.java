package h0;

/**
 * Stand-in for the shrunk camera library (outside code): the key of one option of a camera
 * configuration: its name (a), the class of its value (b) and a token of the caller's (c). Keys are
 * equal by name.
 */
public final class c_2 {
    public final String a;
    public final Class<?> b;
    public final Object c;

    public c_2(String name, Class<?> valueClass, Object token) {
        this.a = name;
        this.b = valueClass;
        this.c = token;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof c_2 && ((c_2) o).a.equals(a);
    }

    @Override
    public int hashCode() {
        return a.hashCode();
    }

    @Override
    public String toString() {
        return a;
    }
}
