package decode;

/**
 * Stand-in for the image loading library's EXIF result (outside code): how many degrees a decoded
 * image is turned clockwise to stand upright and whether it is mirrored first. NONE is neither.
 */
public final class ExifData {
    public static final ExifData NONE = new ExifData(0, false);

    public final int rotationDegrees;
    public final boolean isFlipped;

    public ExifData(int rotationDegrees, boolean isFlipped) {
        this.rotationDegrees = rotationDegrees;
        this.isFlipped = isFlipped;
    }
}
