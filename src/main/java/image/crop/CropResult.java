/*
 * Crop outcome type with a shared CANCELLED instance for crops the user abandons.
 */
package image.crop;

import android.graphics.Rect;
import android.net.Uri;

public final class CropResult extends CropOutcome {
    /**
     * CANCELLED has null URIs and rectangles, an empty float array, zero ints, and a
     * CropCancelledException carrying the cancel message.
     */
    public static final CropResult CANCELLED = new CropResult(null, null, new CropCancelledException("crop: cropping has been cancelled by the user"), new float[0], null, null, 0, 0);

    public CropResult(Uri uri, Uri uri2, Exception exc, float[] fArr, Rect rect, Rect rect2, int i, int i2) {
        super(uri, uri2, exc, fArr, rect, rect2, i, i2);
    }
}
