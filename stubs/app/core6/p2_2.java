package app.core6;

/**
 * Stand-in for the shrunk Compose runtime (outside code): a value built once from the factory it
 * is given. DefaultCache and FallbackCache each keep one in a static field, built at class
 * initialization; nothing reads it back or calls the factory, so it holds nothing.
 */
public final class p2_2 {

    public p2_2(Object factory) {
    }
}
