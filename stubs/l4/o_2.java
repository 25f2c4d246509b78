package l4;

/**
 * Stand-in for the shrunk Compose text library (outside code): a font style, a 0 for upright and
 * 1 for italic.
 */
public final class o_2 {
    public final int a;

    public o_2(int a) {
        this.a = a;
    }
}
