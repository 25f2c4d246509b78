package decode;

import android.graphics.Paint;

/**
 * Stand-in for the image loading library's shared drawing defaults (outside code): PAINT redraws a
 * turned or mirrored bitmap, filtering it so the redrawn pixels stay smooth.
 */
public final class ImageDefaults {
    public static final Paint PAINT = new Paint(Paint.FILTER_BITMAP_FLAG);

    private ImageDefaults() {
    }
}
