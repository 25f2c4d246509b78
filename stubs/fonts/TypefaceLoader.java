package fonts;

import android.content.Context;
import android.graphics.Typeface;

/**
 * Stand-in for the shrunk support library's font loading (outside code): the typeface of a font
 * resource, read through the platform's resources.
 */
public final class TypefaceLoader {
    private TypefaceLoader() {
    }

    public static Typeface load(Context context, int fontRes) {
        return context.getResources().getFont(fontRes);
    }
}
