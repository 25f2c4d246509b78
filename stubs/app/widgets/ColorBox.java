package app.widgets;

import app.core6.Composer;

/**
 * Stand-in for the design library's coloured Box composable. Nothing is drawn here: the modifier
 * and the colour are taken and left unused.
 */
public final class ColorBox {
    private ColorBox() {
    }

    public static void render(Object modifier, long color, Composer composer, int changed) {
    }
}
