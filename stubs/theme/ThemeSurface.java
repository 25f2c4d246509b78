package theme;

import app.core6.Composer;
import kotlin.jvm.functions.Function2;

/**
 * Stand-in for the UI toolkit's themed surface (outside code, Compose drawing): the surface behind
 * a screen's content, with its modifier, shape, color (packed) and border. Nothing is drawn here;
 * the content is composed once in the given composer, as the composer stand-in runs every body.
 */
public final class ThemeSurface {
    private ThemeSurface() {
    }

    /**
     * Composes content (a composable taking the composer and its change flags); the other
     * arguments only shape the drawing, which the stand-in leaves out.
     */
    public static void show(Object modifier, Object shape, long color, Object border, Object content,
            Composer composer, int changed, int defaults) {
        ((Function2) content).invoke(composer, 0);
    }
}
