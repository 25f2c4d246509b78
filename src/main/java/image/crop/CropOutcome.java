package image.crop;

import android.graphics.Rect;
import android.net.Uri;

/**
 * The outcome of a crop: the picked image, the cropped copy (null when the crop failed or was
 * cancelled), the error if any, the crop's corner points, its rectangle in the original image,
 * the whole image's rectangle, the rotation in degrees and the sample size used to load it.
 */
public class CropOutcome {
    public final Uri sourceUri;
    public final Uri croppedUri;
    public final Exception error;
    public final float[] cropPoints;
    public final Rect cropRect;
    public final Rect wholeImageRect;
    public final int rotation;
    public final int sampleSize;

    public CropOutcome(Uri sourceUri, Uri croppedUri, Exception error, float[] cropPoints, Rect cropRect,
            Rect wholeImageRect, int rotation, int sampleSize) {
        this.sourceUri = sourceUri;
        this.croppedUri = croppedUri;
        this.error = error;
        this.cropPoints = cropPoints;
        this.cropRect = cropRect;
        this.wholeImageRect = wholeImageRect;
        this.rotation = rotation;
        this.sampleSize = sampleSize;
    }
}
