package app.core6;

/**
 * Stand-in for the shrunk Compose runtime (outside code): a value built once from the factory it
 * is given. DefaultCache and FallbackCache each keep one in a static field, built at class
 * initialization; nothing reads it back, so it only keeps its factory.
 */
public final class p2_2 {
    public final Object factory;

    public p2_2(Object factory) {
        this.factory = factory;
    }
}
