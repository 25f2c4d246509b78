package app.widgets;

import app.chain.Chain;
import app.core6.Composer;

/**
 * Stand-in for the design library's one-style text label (outside code). Nothing is drawn here:
 * the text, modifier, colour, style, overflow and line limit are taken and left unused.
 */
public final class Labels {
    private Labels() {
    }

    public static void label(String text, Chain modifier, long color, Object fontSize, Object style, int overflow,
            int maxLines, Composer composer, int changed, int defaults) {
    }
}
