package app.decode;

/**
 * Stand-in for the shrunk Compose text library (outside code): one range of an annotated string,
 * the item a laid over the characters from b (inclusive) to c (exclusive).
 */
public final class e_2 {
    public final Object a;
    public final int b;
    public final int c;

    public e_2(Object a, int b, int c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }
}
