package units;

/**
 * Stand-in for the UI toolkit's density as the line-limit modifier reads it from the composition
 * (outside code): scale turns a size in pixels into dp.
 */
public final class ColorHolder {
    private final float density;

    public ColorHolder(float density) {
        this.density = density;
    }

    /** Converts a size in pixels to dp. */
    public float scale(int px) {
        return px / density;
    }
}
