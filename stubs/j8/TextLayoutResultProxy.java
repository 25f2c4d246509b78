package j8;

import app.core6.Composer;

import d3.ShapeSpec;

/**
 * Stand-in for the design library's shrunk ride summary composable (outside code): a surface in
 * the given colour and shape, dimmed when not enabled. Compose can't draw here: render shows
 * nothing.
 */
public final class TextLayoutResultProxy {
    private TextLayoutResultProxy() {
    }

    public static void render(boolean enabled, long color, ShapeSpec shape, Composer composer, int changed, int defaults) {
    }
}
