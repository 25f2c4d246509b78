package app.bitmap;

import android.graphics.Bitmap;
import android.os.Build;

/**
 * Stand-in for the image library's hardware-bitmap check (outside code). Hardware bitmaps: whether
 * an image may become one (API 26 and up), and the hardware copy of a decoded bitmap (null when
 * the copy fails).
 */
public final class HardwareGate {
    private HardwareGate() {
    }

    public static boolean allow(ImageInput input) {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O;
    }

    public static Bitmap copy(Bitmap bitmap) {
        return bitmap.copy(Bitmap.Config.HARDWARE, false);
    }
}
