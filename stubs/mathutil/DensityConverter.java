package mathutil;

/**
 * Stand-in for the image loading library's number helper (outside code): a density computed as a
 * double, rounded to the nearest int.
 */
public final class DensityConverter {
    private DensityConverter() {
    }

    public static int round(double value) {
        return (int) Math.round(value);
    }
}
