package app.image.crop;

import android.net.Uri;

/**
 * Stand-in for the image cropper's launch input (outside code, under a shrunk name): the image to
 * crop and the options the crop screen opens with.
 */
public final class CropInput {
    public final Uri uri;
    public final CropOptions options;

    public CropInput(Uri uri, CropOptions options) {
        this.uri = uri;
        this.options = options;
    }
}
