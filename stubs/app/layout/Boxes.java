package app.layout;

import app.chain.Chain;
import app.core6.Composer;

/**
 * Stand-in for the UI toolkit's box layout (outside code): an empty box sized and drawn by its
 * modifier. Compose can't draw here, so the box lays out and shows nothing; the drawing blocks the
 * modifier carries are kept on it for a renderer that can.
 */
public final class Boxes {
    private Boxes() {
    }

    public static void box(Chain modifier, Composer composer, int changed) {
    }
}
