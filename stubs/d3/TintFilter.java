package d3;

/**
 * Stand-in for the shrunk Compose graphics library (outside code): the filter that tints what is
 * drawn with a color (as Compose packs it in a long) in a blend mode (5 is source-in).
 */
public final class TintFilter {
    public final long color;
    public final int blendMode;

    public TintFilter(long color, int blendMode) {
        this.color = color;
        this.blendMode = blendMode;
    }
}
