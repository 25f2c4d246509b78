package app.ui.theme;

import app.core6.CompositionLocalKey;
import graphics.DurationMillisValue;

/**
 * The colour that content such as icons is tinted with, as the surface around it provides it.
 * Where no surface provides one, content is black (0xFF000000, packed into the upper 32 bits as
 * composed colours are).
 */
public final class ContentColors {
    public static final CompositionLocalKey LOCAL = new CompositionLocalKey(new DurationMillisValue(0xFF000000L << 32));

    private ContentColors() {
    }
}
