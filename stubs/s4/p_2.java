package s4;

/**
 * Stand-in for the shrunk Compose text library (outside code): a geometric transform of text, a
 * the horizontal scale and b the horizontal skew.
 */
public final class p_2 {
    public final float a;
    public final float b;

    public p_2(float a, float b) {
        this.a = a;
        this.b = b;
    }
}
