package app.compose;

import app.core6.Composer;
import kotlin.jvm.functions.Function2;

/**
 * Stand-in for the design library's Surface composable. Nothing is drawn here: the modifier,
 * shape, colour and border are taken and left unused, and the content runs once with the
 * composer (change flags 0 mean "nothing known to be unchanged", so it composes).
 */
public final class ComposeSurface {
    private ComposeSurface() {
    }

    public static void render(Object modifier, Object shape, long color, Object border, Object content,
            Composer composer, int changed, int defaults) {
        if (content instanceof Function2) {
            ((Function2) content).invoke(composer, 0);
        }
    }
}
