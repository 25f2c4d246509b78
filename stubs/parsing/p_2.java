package parsing;

/**
 * Stand-in for the shrunk Compose text library (outside code): which font features may be
 * synthesized, as flags in a (1 weight, 2 style, 0xFFFF all).
 */
public final class p_2 {
    public final int a;

    public p_2(int a) {
        this.a = a;
    }
}
