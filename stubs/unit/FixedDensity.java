package unit;

/**
 * Stand-in for the UI toolkit's plain density value (outside code): a fixed density and font
 * scale.
 */
public final class FixedDensity implements ScreenDensity {
    public final float density;
    public final float fontScale;

    public FixedDensity(float density, float fontScale) {
        this.density = density;
        this.fontScale = fontScale;
    }

    @Override
    public final float density() {
        return density;
    }

    @Override
    public final float fontScale() {
        return fontScale;
    }
}
