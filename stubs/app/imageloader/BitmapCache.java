package app.imageloader;

import android.util.LruCache;

/**
 * Stand-in (image-loading library): least-recently-used cache of decoded bitmaps by key, bounded
 * by their byte size.
 */
public final class BitmapCache extends LruCache<String, CacheEntry> {
    public BitmapCache(int maxBytes) {
        super(Math.max(1, maxBytes));
    }

    @Override
    protected int sizeOf(String key, CacheEntry entry) {
        return entry.size;
    }
}
