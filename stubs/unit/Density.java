package unit;

/**
 * Stand-in for the UI toolkit's screen density (outside code): the display's density and font
 * scale, with the converter that maps font sizes for that scale.
 */
public final class Density implements ScreenDensity {
    public final float density;
    public final float fontScale;
    public final Object fontScaleConverter;

    public Density(float density, float fontScale, Object fontScaleConverter) {
        this.density = density;
        this.fontScale = fontScale;
        this.fontScaleConverter = fontScaleConverter;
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
