package app.route;

/**
 * Four values kept together in order. The tag container's loader keeps what a new runtime is built
 * from in one: the context, the container id, the measurement proxy and the service handle.
 */
public final class Quad {
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    public Quad(Object first, Object second, Object third, Object fourth) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }
}
