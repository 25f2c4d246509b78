package graphics;

import android.graphics.Shader;

/** Stand-in for the outside UI toolkit's shader brush: paints with the platform shader it holds. */
public final class BitmapShaderBrush {
    public final Shader shader;

    public BitmapShaderBrush(Shader shader) {
        this.shader = shader;
    }
}
