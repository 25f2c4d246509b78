package d3;

/**
 * Stand-in for the shrunk Compose graphics library (outside code): a shadow, a its colour (packed
 * as d3.s_2 does), b its offset (x's float bits in the high 32 bits, y's in the low) and c its
 * blur radius.
 */
public final class m0_2 {
    public final long a;
    public final long b;
    public final float c;

    public m0_2(long a, long b, float c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }
}
