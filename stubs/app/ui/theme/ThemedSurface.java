package app.ui.theme;

import app.core6.Composer;
import app.decode.TextStyleSet;

/**
 * Stand-in for the design library's surface whose text composable the booking field labels call.
 * Nothing is drawn here: the text, modifier, colour, sizes, line settings and style are taken and
 * left unused.
 */
public final class ThemedSurface {
    private ThemedSurface() {
    }

    public static void text(String text, Object modifier, long color, long fontSize, long letterSpacing, Object fontWeight,
            long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, TextStyleSet style,
            Composer composer, int changed, int changed1, int defaults) {
    }
}
