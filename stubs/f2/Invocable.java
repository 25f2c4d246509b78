package f2;

import app.core6.CompositionLocalKey;
import graphics.DurationMillisValue;

/**
 * Stand-in for the outside UI toolkit's text selection colours local: the key under which a theme
 * provides the selection colours (ErrorCode) to the text fields inside it. Where no theme provides
 * them, the handles are blue (0xFF4286F4, packed into the upper 32 bits as composed colours are)
 * and the background is that blue at alpha 0.4.
 */
public final class Invocable {
    public static final CompositionLocalKey LOCAL = new CompositionLocalKey((kotlin.jvm.functions.Function0<ErrorCode>) () -> {
        long handle = 0xFF4286F4L << 32;
        return new ErrorCode(handle, DurationMillisValue.withAlpha(0.4f, handle));
    });

    private Invocable() {
    }
}
