package m1;

import app.chain.Chain;
import app.core6.Composer;

/**
 * Stand-in for the shrunk Compose box layout with no content (outside code): a box that only its
 * modifier chain sizes and draws. Plain stand-in for Compose drawing: nothing is laid out or drawn
 * here, so placing it has no effect.
 */
public final class ChainBox {
    private ChainBox() {
    }

    public static void place(Chain modifier, Composer composer, int changed) {
    }
}
