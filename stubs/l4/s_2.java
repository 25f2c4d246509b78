package l4;

/**
 * Stand-in for the shrunk Compose text library (outside code): a font weight, a from 1 to 1000.
 */
public final class s_2 {
    public final int a;

    public s_2(int a) {
        this.a = a;
    }
}
