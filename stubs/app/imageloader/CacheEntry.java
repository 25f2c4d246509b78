package app.imageloader;

import android.graphics.Bitmap;

/** Stand-in (image-loading library): a cached bitmap and its size in bytes. */
public final class CacheEntry {
    public final Bitmap bitmap;
    public final int size;

    public CacheEntry(Bitmap bitmap) {
        this.bitmap = bitmap;
        this.size = Math.max(1, bitmap.getAllocationByteCount());
    }
}
