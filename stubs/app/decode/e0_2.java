package app.decode;

/**
 * Stand-in for the shrunk Compose text library (outside code): the style of a run of text. a gives
 * the text colour (b()), b the font size and h the letter spacing (text units, t4.o_2), c the
 * weight, d the style (upright or italic), e the synthesis allowed, g the font feature settings,
 * i the baseline shift, j the geometric transform, l the background colour (d3.s_2 packing), m the
 * decoration and n the shadow. A null part, or an unspecified unit or colour, is one the style does
 * not set.
 */
public final class e0_2 {
    /** The foreground of the text; b() is its colour. */
    public interface Foreground {
        long b();
    }

    public final Foreground a;
    public final long b;
    public final l4.s_2 c;
    public final l4.o_2 d;
    public final parsing.p_2 e;
    public final String g;
    public final long h;
    public final s4.a_2 i;
    public final s4.p_2 j;
    public final long l;
    public final s4.l m;
    public final d3.m0_2 n;

    public e0_2(Foreground a, long b, l4.s_2 c, l4.o_2 d, parsing.p_2 e, String g, long h, s4.a_2 i,
            s4.p_2 j, long l, s4.l m, d3.m0_2 n) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.g = g;
        this.h = h;
        this.i = i;
        this.j = j;
        this.l = l;
        this.m = m;
        this.n = n;
    }
}
