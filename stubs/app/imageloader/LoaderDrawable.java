package app.imageloader;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

/**
 * Stand-in (image-loading library): the drawable a loaded bitmap is shown with. loadedFrom tells
 * where it came from (1 memory, 2 disk or content, 3 network). The stand-in shows the bitmap at
 * once: it draws no fade from the placeholder.
 */
public final class LoaderDrawable extends BitmapDrawable {
    public final int loadedFrom;

    public LoaderDrawable(Context context, Bitmap bitmap, Drawable placeholder, int loadedFrom, boolean noFade) {
        super(context.getResources(), bitmap);
        this.loadedFrom = loadedFrom;
    }
}
