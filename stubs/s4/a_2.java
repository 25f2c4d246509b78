package s4;

/**
 * Stand-in for the shrunk Compose text library (outside code): a baseline shift, a the fraction
 * of the font's ascent the text moves up by.
 */
public final class a_2 {
    public final float a;

    public a_2(float a) {
        this.a = a;
    }
}
