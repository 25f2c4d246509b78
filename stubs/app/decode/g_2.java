package app.decode;

import java.util.List;

/**
 * Stand-in for the shrunk Compose text library (outside code): an annotated string, its text b
 * and the styled ranges c laid over it (null when it has none). ClipDataBuilder turns the ranges
 * into clip annotations.
 */
public final class g_2 {
    public final String b;
    public final List c;

    public g_2(String b, List c) {
        this.b = b;
        this.c = c;
    }

    @Override
    public String toString() {
        return b;
    }
}
