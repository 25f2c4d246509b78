package app.ui.theme;

import app.core6.Composer;
import app.decode.TextStyleSet;
import kotlin.jvm.functions.Function2;

/**
 * Stand-in for the design library's surface and text composables (one shrunk class: the callers
 * of render and of text call it under one name). Nothing is drawn here: render takes the modifier,
 * shape, colour and border and leaves them unused, and runs its content once with the composer
 * (change flags 0 mean "nothing known to be unchanged", so it composes); text takes the text,
 * modifier, colour, sizes, line settings and style and leaves them unused.
 */
public final class ThemedSurface {
    private ThemedSurface() {
    }

    public static void render(Object modifier, Object shape, long color, Object border, Object content,
            Composer composer, int changed, int defaults) {
        if (content instanceof Function2) {
            ((Function2) content).invoke(composer, 0);
        }
    }

    public static void text(String text, Object modifier, long color, long fontSize, long letterSpacing, Object fontWeight,
            long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, TextStyleSet style,
            Composer composer, int changed, int changed1, int defaults) {
    }
}
