package graphics;

import android.graphics.Bitmap;

/** Stand-in for the outside UI toolkit's image bitmap: the platform Bitmap behind it. */
public final class BitmapImage {
    public final Bitmap bitmap;

    public BitmapImage(Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}
