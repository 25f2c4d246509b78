package boxes;

import app.core6.Composer;

/**
 * Stand-in for the layout library's Box composable with no content. Nothing is laid out or drawn:
 * the modifier is taken and left unused.
 */
public final class BoxLayout {
    private BoxLayout() {
    }

    public static void draw(Composer composer, Object modifier) {
    }
}
