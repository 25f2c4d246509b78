package app.shaders;

import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.graphics.drawable.ShapeDrawable;

/**
 * Fills a shape drawable with a linear gradient through the given colours, spread evenly. The
 * drawable asks for a new shader whenever its bounds change, so the gradient always spans the
 * whole shape: kind 0 runs from top to bottom (screen and block backgrounds), any other kind from
 * left to right (cards).
 */
public final class GradientShaderFactory extends ShapeDrawable.ShaderFactory {
    public final int kind;
    public final int[] colors;

    public GradientShaderFactory(int kind, int[] colors) {
        this.kind = kind;
        this.colors = colors;
    }

    @Override
    public Shader resize(int width, int height) {
        float endX = kind == 0 ? 0f : width;
        float endY = kind == 0 ? height : 0f;
        return new LinearGradient(0f, 0f, endX, endY, colors, null, Shader.TileMode.CLAMP);
    }
}
