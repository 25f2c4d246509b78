package app.image;

import app.compose.ProvidableLocal;
import kotlin.jvm.functions.Function0;

/**
 * Stand-in for an outside image library's composition local; its default is ImageDefault.INSTANCE.
 */
public final class ImageLocals {
    public static final ProvidableLocal LOCAL = new ProvidableLocal((Function0) () -> ImageDefault.INSTANCE);

    private ImageLocals() {
    }
}
